/*
 * Turns a model into a finished bitmap: a bitmap, bytes, resource id, file, stream, path, uri or
 * url, or any type a registered ModelLoaderFactory maps to one of these. submit runs load on the
 * executor and reports to the Callback. For http(s) models load first tries the disk cache;
 * otherwise decode fetches and samples the bytes, transform applies the display fit and
 * transformations, and the result is written back as PNG. Urls go through fetchSource, which keeps
 * each original in the source cache, so a later load with other options skips the network.
 * bitmapPool is handed to every crop and transformation.
 */
package dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import app.loader.ModelLoaderFactory;
import cache.ImageDisplayConfig;
import factory.CacheFactory;
import memory.BitmapPool;
import memory.FileStreamFactoryProvider;
import options.ImageOptions;
import transform.Transformation;
import transform.TransformationUtils;

/**
 * Does the work of a load off the main thread: fetches the model's bytes (downloading urls into
 * the source cache), decodes them no larger than needed, applies the display fit and
 * transformations, and keeps finished images of remote models in the disk cache.
 */
public class Dispatcher {
    private static final String TAG = "ImageLoader";
    private static final int TIMEOUT_MS = 15000;

    /**
     * Told the outcome of one load, on the worker thread.
     */
    public interface Callback {
        void onReady(@NonNull Bitmap bitmap);

        void onFailed(@NonNull Exception e);
    }

    private final BitmapPool bitmapPool;
    private final FileStreamFactoryProvider.FileStreamFactory fileStreamFactory;
    /**
     * Folder for scratch download files while they are being written.
     */
    private final CacheFactory cacheFactory;
    /**
     * Folder of downloaded originals, each named by md5 of its url.
     */
    private final CacheFactory sourceCacheFactory;
    private final ExecutorService executorService;
    /**
     * Folder of finished PNGs, each named by md5 of the request key.
     */
    private final CacheFactory diskCacheFactory;
    private final boolean debug;

    public Dispatcher(BitmapPool bitmapPool, FileStreamFactoryProvider.FileStreamFactory fileStreamFactory,
                      CacheFactory cacheFactory, CacheFactory sourceCacheFactory,
                      ExecutorService executorService, CacheFactory diskCacheFactory, boolean debug) {
        this.bitmapPool = bitmapPool;
        this.fileStreamFactory = fileStreamFactory;
        this.cacheFactory = cacheFactory;
        this.sourceCacheFactory = sourceCacheFactory;
        this.executorService = executorService;
        this.diskCacheFactory = diskCacheFactory;
        this.debug = debug;
    }

    /**
     * Returns the Future so the caller can cancel; any Exception from load, such as an HTTP or
     * decode failure, goes to onFailed, and a warning is logged only when debug is set.
     */
    public Future<?> submit(@NonNull Context context, @NonNull Object model, @NonNull ImageOptions options,
                            @NonNull String key, @NonNull Map<Class<?>, ModelLoaderFactory<?, ?>> factories,
                            @NonNull Callback callback) {
        return executorService.submit(() -> {
            try {
                callback.onReady(load(context, model, options, key, factories));
            } catch (Exception e) {
                if (debug) {
                    Log.w(TAG, "load failed: " + model, e);
                }
                callback.onFailed(e);
            }
        });
    }

    /**
     * The finished bitmap for model, on the calling thread.
     */
    @NonNull
    public Bitmap load(@NonNull Context context, @NonNull Object model, @NonNull ImageOptions options,
                       @NonNull String key, @NonNull Map<Class<?>, ModelLoaderFactory<?, ?>> factories) throws Exception {
        // Only http and https strings or uris use the disk cache; local models are decoded afresh
        // on each load.
        boolean remote = isRemote(model);
        // Named by the request key, not the url, so one url loaded under two keys gets two
        // finished images.
        File diskFile = remote ? new File(diskCacheFactory.getCacheDir(context), md5(key) + ".png") : null;
        if (diskFile != null && diskFile.isFile()) {
            // Read back at full size, since 0, 0 skips sampling and the stored file is already the
            // transformed result; a file that fails to decode falls through to a fresh load and is
            // overwritten.
            Bitmap cached = decodeBytes(readAll(new FileInputStream(diskFile)), 0, 0);
            if (cached != null) {
                return cached;
            }
        }
        // Sampling aims at the requested size; 0 for either side decodes at full size.
        Bitmap decoded = decode(context, model, options.getWidth(), options.getHeight(), factories, 0);
        Bitmap result = transform(decoded, options);
        if (diskFile != null) {
            // writePng swallows its own failures, so a failed cache write never fails the load.
            writePng(result, diskFile);
        }
        return result;
    }

    private static boolean isRemote(Object model) {
        // A Uri is judged by its string form, so http uris and url strings take the same path.
        return model instanceof String && isHttp((String) model)
                || model instanceof Uri && isHttp(model.toString());
    }

    private static boolean isHttp(String s) {
        return s.startsWith("http://") || s.startsWith("https://");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Bitmap decode(Context context, Object model, int width, int height,
                          Map<Class<?>, ModelLoaderFactory<?, ?>> factories, int depth) throws Exception {
        // A Bitmap model is returned as it is, with no sampling; only transform can change its
        // size.
        if (model instanceof Bitmap) {
            return (Bitmap) model;
        }
        if (model instanceof byte[]) {
            byte[] data = (byte[]) model;
            return check(decodeBytes(data, width, height), model);
        }
        // An Integer is taken as a resource id and decoded at full size, ignoring width and
        // height.
        if (model instanceof Integer) {
            return check(BitmapFactory.decodeResource(context.getResources(), (Integer) model), model);
        }
        if (model instanceof File) {
            return check(decodeBytes(readAll(new FileInputStream((File) model)), width, height), model);
        }
        if (model instanceof InputStream) {
            return check(decodeBytes(readAll((InputStream) model), width, height), model);
        }
        if (model instanceof String || model instanceof Uri) {
            String s = model.toString();
            // Remote text is first stored in the source cache, then read back from that file.
            if (isHttp(s)) {
                return check(decodeBytes(readAll(new FileInputStream(fetchSource(context, s))), width, height), model);
            }
            Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(s);
            // Text with no scheme, such as "/sdcard/a.jpg", is treated as a file path; anything
            // with a scheme is opened through fileStreamFactory.
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(s));
            }
            return check(decodeBytes(readAll(fileStreamFactory.open(uri)), width, height), model);
        }
        // Any other type uses the first factory, in the map's iteration order, whose key class is
        // assignable from it. The factory's output is decoded again, so a chain such as custom
        // type to url to bytes works, with at most five factory steps before the unsupported
        // error.
        ModelLoaderFactory factory = findFactory(factories, model.getClass());
        if (factory != null && depth < 5) {
            Object data = factory.load(model);
            // A factory that returns null counts as a failed load, not as an unsupported model.
            if (data == null) {
                throw new IOException("No data for " + model);
            }
            return decode(context, data, width, height, factories, depth + 1);
        }
        throw new IllegalArgumentException("Unsupported model " + model.getClass().getName());
    }

    @Nullable
    private static ModelLoaderFactory<?, ?> findFactory(Map<Class<?>, ModelLoaderFactory<?, ?>> factories, Class<?> cls) {
        for (Map.Entry<Class<?>, ModelLoaderFactory<?, ?>> e : factories.entrySet()) {
            if (e.getValue() != null && e.getKey().isAssignableFrom(cls)) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * Turns BitmapFactory's null for unreadable data into an IOException naming the model.
     */
    private static Bitmap check(Bitmap bitmap, Object model) throws IOException {
        if (bitmap == null) {
            throw new IOException("Cannot decode " + model);
        }
        return bitmap;
    }

    /**
     * The downloaded original of url: taken from the source cache, else downloaded into a
     * scratch file that is moved there once complete.
     */
    private File fetchSource(Context context, String url) throws IOException {
        File source = new File(sourceCacheFactory.getCacheDir(context), md5(url));
        // An empty file does not count as cached, so a zero-length leftover is downloaded again.
        if (source.isFile() && source.length() > 0) {
            return source;
        }
        // The download goes to a scratch file that is renamed only once it is complete, so the
        // source cache never holds a partial image if the connection drops.
        File temp = File.createTempFile("download", ".tmp", cacheFactory.getCacheDir(context));
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            // Any status outside 200 to 299, for example 304 or 404, fails the load.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                copy(in, out);
            }
            if (!temp.renameTo(source)) {
                throw new IOException("Cannot store " + url);
            }
            return source;
        } finally {
            connection.disconnect();
            // Runs on every path: after a successful rename the scratch file is gone and this does
            // nothing; after a failure it removes the partial download.
            temp.delete();
        }
    }

    /**
     * Decodes at the largest power-of-two reduction that still covers width x height (full size
     * when no size is asked for).
     */
    public static Bitmap decodeBytes(byte[] data, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This first pass reads only the dimensions into bounds and allocates no pixels.
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, width, height);
        return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
    }

    /**
     * The sample doubles while halving again still leaves both sides at least the target. For
     * example, 4000x3000 for 1000x750 tries 2 (2000x1500 fits), then 4 (1000x750 fits), then 8
     * (500 is below 1000, so it stops), giving 4. Any non-positive size gives 1.
     */
    public static int sampleSize(int srcWidth, int srcHeight, int width, int height) {
        int sample = 1;
        if (width <= 0 || height <= 0 || srcWidth <= 0 || srcHeight <= 0) {
            return sample;
        }
        while (srcWidth / (sample * 2) >= width && srcHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }

    private Bitmap transform(Bitmap bitmap, ImageOptions options) {
        // A side that options leave at 0 falls back to the decoded bitmap's own size.
        int width = options.getWidth() > 0 ? options.getWidth() : bitmap.getWidth();
        int height = options.getHeight() > 0 ? options.getHeight() : bitmap.getHeight();
        Bitmap result = bitmap;
        // CENTER_CROP fills width x height and CIRCLE crops to a circle; any other display config
        // leaves the bitmap to the transformations alone.
        if (options.getDisplayConfig() == ImageDisplayConfig.CENTER_CROP) {
            result = TransformationUtils.centerCrop(bitmapPool, result, width, height);
        } else if (options.getDisplayConfig() == ImageDisplayConfig.CIRCLE) {
            result = TransformationUtils.circleCrop(bitmapPool, result);
        }
        // Transformations run in list order, and each receives the previous one's output.
        for (Transformation t : options.getTransformations()) {
            result = t.transform(bitmapPool, result, width, height);
        }
        return result;
    }

    private static void writePng(Bitmap bitmap, File file) {
        // Written under a .tmp name and then renamed, so load never reads a half-written PNG; on
        // failure neither file is left behind.
        File temp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            temp.delete();
            return;
        }
        if (!temp.renameTo(file)) {
            temp.delete();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // try-with-resources closes the stream it is given, including one passed in as the model.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(input, out);
            return out.toByteArray();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Returns the MD5 of the UTF-8 text as 32 lowercase hex characters; if the digest cannot be
     * made, it falls back to the hex of hashCode, which is shorter.
     */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so byte 0x0a gives "0a" and not "a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
