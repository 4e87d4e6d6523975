/*
 * Turns a model (a byte array, a Bitmap or any other object keyed by its text) plus options into a
 * displayed bitmap. load merges the request options over the defaults and drops the view's
 * previous Job. It then either answers from the two memory caches or submits the work to the
 * Dispatcher. The Job stored in the view's tag lets late results be recognised and dropped. A
 * finished bitmap is cached before the view is checked, so even an abandoned load fills the cache;
 * get, init and with share the static instance.
 */
package app.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Future;

import cache.BitmapCache;
import cache.MemoryCache;
import dispatch.Dispatcher;
import glidetag.GlideTagInitializer;
import memory.BitmapPool;
import options.ImageOptions;
import request.RequestExecutor;
import request.RequestListenerHolder;

/**
 * Loads images into views: {@code ImageLoader.with(context).load(url).apply(options).into(view)}.
 * Finished images are kept in memory by model and options; work runs on the dispatcher's
 * threads and results reach the view through the executor (the main thread), unless the view
 * has been given another load meanwhile. Built by {@link LoaderBuilder}; one instance serves the
 * app.
 */
public class ImageLoader {
    private static final String TAG = "ImageLoader";
    /**
     * Volatile so the double-checked read in get sees a fully built loader.
     */
    private static volatile ImageLoader instance;

    private final Context context;
    private final Dispatcher dispatcher;
    private final BitmapPool bitmapPool;
    private final BitmapCache bitmapCache;
    private final MemoryCache memoryCache;
    private final RequestListenerHolder listener;
    private final RequestExecutor executor;
    private final int logLevel;
    private final ImageOptions defaultOptions;
    private final Map<Class<?>, ModelLoaderFactory<?, ?>> modelLoaderFactories;

    ImageLoader(Context context, Dispatcher dispatcher, BitmapPool bitmapPool, BitmapCache bitmapCache,
                MemoryCache memoryCache, RequestListenerHolder listener, RequestExecutor executor,
                int logLevel, ImageOptions defaultOptions,
                Map<Class<?>, ModelLoaderFactory<?, ?>> modelLoaderFactories) {
        // The application context is kept when available, so the loader, which outlives screens,
        // does not hold an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dispatcher = dispatcher;
        this.bitmapPool = bitmapPool;
        this.bitmapCache = bitmapCache;
        this.memoryCache = memoryCache;
        this.listener = listener;
        this.executor = executor;
        this.logLevel = logLevel;
        this.defaultOptions = defaultOptions;
        this.modelLoaderFactories = modelLoaderFactories;
    }

    /**
     * The app's loader, built with default settings on first use unless {@link #init} came first.
     */
    @NonNull
    public static ImageLoader get(@NonNull Context context) {
        // The first check skips the lock once the loader exists; the second, under the lock, stops
        // two threads from both building one.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    instance = new LoaderBuilder().build(app);
                }
            }
        }
        return instance;
    }

    /**
     * Makes loader the app's loader, for a build with other settings.
     */
    public static synchronized void init(@NonNull ImageLoader loader) {
        // Replaces any loader already built; requests made afterwards use the new one.
        instance = loader;
    }

    @NonNull
    public static ImageRequest with(@NonNull Context context) {
        return new ImageRequest(get(context), context);
    }

    @NonNull
    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    /**
     * Empties the memory caches and the pool.
     */
    public void clearMemory() {
        bitmapCache.clear();
        memoryCache.clear();
        bitmapPool.clearMemory();
    }

    void load(Context context, @Nullable Object model, ImageOptions requestOptions, boolean asBitmap,
              ImageView view) {
        ImageOptions options = requestOptions.mergeOver(defaultOptions);
        // Cancelled before anything else, so a slower earlier load cannot replace what this call
        // shows.
        cancel(view);
        if (model == null) {
            // With no model, the error image wins over the placeholder, and failure is reported
            // only when no placeholder is set. For example, error 0 and placeholder 5 shows
            // resource 5 and calls no listener.
            int res = options.getErrorId() != 0 ? options.getErrorId() : options.getPlaceholderId();
            if (res != 0) {
                view.setImageResource(res);
            } else {
                view.setImageDrawable(null);
            }
            if (options.getPlaceholderId() == 0) {
                listener.onLoadFailed(null, null);
            }
            return;
        }
        String key = keyOf(model, options);
        Bitmap cached = memoryCache.get(key);
        if (cached == null) {
            cached = bitmapCache.get(key);
        }
        // A recycled bitmap in either cache is treated as a miss and reloaded.
        if (cached != null && !cached.isRecycled()) {
            log(Log.DEBUG, "memory hit " + key);
            show(view, cached, asBitmap, false);
            listener.onResourceReady(model, cached);
            return;
        }
        if (options.getPlaceholderId() != 0) {
            view.setImageResource(options.getPlaceholderId());
        }
        final Job job = new Job();
        // The tag is set before submitting, so a callback can compare it with the view's current
        // Job.
        setJob(view, job);
        // future is assigned only after submit returns, so cancel may briefly see it as null.
        job.future = dispatcher.submit(context, model, options, key, modelLoaderFactories, new Dispatcher.Callback() {
            @Override
            public void onReady(@NonNull Bitmap bitmap) {
                // Images as decoded go to the bitmap cache, fitted or transformed ones to the
                // memory cache.
                if (isPlain(options)) {
                    bitmapCache.put(key, bitmap);
                } else {
                    memoryCache.put(key, bitmap);
                }
                executor.execute(() -> {
                    // Stale result: the view was cleared or given a newer load, so this bitmap is
                    // not shown.
                    if (getJob(view) != job) {
                        return;
                    }
                    setJob(view, null);
                    show(view, bitmap, asBitmap, options.isAnimate());
                    listener.onResourceReady(model, bitmap);
                });
            }

            @Override
            public void onFailed(@NonNull Exception e) {
                log(Log.WARN, "load failed " + model + ": " + e);
                executor.execute(() -> {
                    if (getJob(view) != job) {
                        return;
                    }
                    setJob(view, null);
                    if (options.getErrorId() != 0) {
                        view.setImageResource(options.getErrorId());
                    }
                    listener.onLoadFailed(model, e);
                });
            }
        });
    }

    void clear(ImageView view) {
        cancel(view);
        view.setImageDrawable(null);
    }

    private void cancel(ImageView view) {
        Job job = getJob(view);
        if (job != null) {
            if (job.future != null) {
                // false lets running work finish; its callback is then filtered out by the Job
                // check.
                job.future.cancel(false);
            }
            setJob(view, null);
        }
    }

    private void show(ImageView view, Bitmap bitmap, boolean asBitmap, boolean animate) {
        if (asBitmap) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
        }
        if (animate) {
            // Fades in from transparent over 200 ms.
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(200).start();
        }
    }

    private static boolean isPlain(ImageOptions options) {
        // Plain means the default display config and no transformations, that is, the bitmap as
        // decoded.
        return options.getDisplayConfig() == cache.ImageDisplayConfig.DEFAULT
                && options.getTransformations().isEmpty();
    }

    @NonNull
    static String keyOf(Object model, ImageOptions options) {
        String modelKey;
        // Arrays are keyed by content hash, Bitmaps by identity, and anything else by class and
        // toString; for example, the String "a.png" with options key k gives "String:a.png|k".
        if (model instanceof byte[]) {
            modelKey = "bytes@" + Arrays.hashCode((byte[]) model);
        } else if (model instanceof Bitmap) {
            modelKey = "bitmap@" + System.identityHashCode(model);
        } else {
            modelKey = model.getClass().getSimpleName() + ":" + model;
        }
        return modelKey + "|" + options.getKey();
    }

    private static Job getJob(ImageView view) {
        int tagId = GlideTagInitializer.getTagId();
        // A tag id of 0 means no dedicated id, so the view's plain tag is used.
        Object tag = tagId != 0 ? view.getTag(tagId) : view.getTag();
        return tag instanceof Job ? (Job) tag : null;
    }

    private static void setJob(ImageView view, Job job) {
        int tagId = GlideTagInitializer.getTagId();
        if (tagId != 0) {
            view.setTag(tagId, job);
        } else if (job != null || view.getTag() instanceof Job) {
            view.setTag(job);
        }
    }

    private void log(int level, String message) {
        // Android priorities rise from VERBOSE 2 to ASSERT 7; with logLevel Log.WARN (5), the
        // DEBUG (3) cache-hit messages are dropped.
        if (level >= logLevel) {
            Log.println(level, TAG, message);
        }
    }

    /**
     * A view's load in progress.
     */
    private static final class Job {
        /**
         * Volatile because it is written after submit and read by cancel, possibly on another
         * thread.
         */
        volatile Future<?> future;
    }
}
