package app.loader;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

import cache.BitmapCache;
import cache.LruMemoryCache;
import cache.MemoryCache;
import cache.NoOpMemoryCache;
import cache.SizeLimitedMemoryCache;
import dispatch.Dispatcher;
import factory.CacheFactory;
import memory.BitmapPool;
import memory.BitmapPoolImpl;
import memory.FileStreamFactoryImpl;
import memory.FileStreamFactoryProvider;
import memory.SizeCalculator;
import options.ImageOptions;
import request.DefaultExecutor;
import request.RequestExecutor;
import request.RequestListenerHolder;

/**
 * Builder for {@link ImageLoader} instance.
 * <p/>
 * If you want to change the size limit of loaded image, you can change {@link MemoryCache}
 * with {@link LoaderBuilder#setMemoryCache(MemoryCache)}, or use
 * {@link LoaderBuilder#setSizeCalculatorBuilder(SizeCalculator.Builder)} to adjust
 * default memory cache.
 */
public final class LoaderBuilder {

    @Nullable
    private RequestListenerHolder.RequestListener requestListener;
    private Dispatcher dispatcher;
    private CacheFactory sourceCacheFactory;
    private CacheFactory diskCacheFactory;
    private CacheFactory cacheFactory;
    private BitmapCache bitmapCache;
    private MemoryCache memoryCache;
    private RequestExecutor executor;
    private ImageOptions options = new ImageOptions();
    private final Map<Class<?>, ModelLoaderFactory<?, ?>> modelLoaderFactories = new ArrayMap<>();
    private BitmapPool bitmapPool;
    private SizeCalculator sizeCalculator;
    private FileStreamFactoryProvider.FileStreamFactory fileStreamFactory;
    private int logLevel = Log.INFO;
    private boolean debug;

    /**
     * build() calls getRequestOptions() on this value without a null check, so passing null here
     * makes build() throw NullPointerException.
     */
    @NonNull
    public LoaderBuilder setOptions(@Nullable ImageOptions imageOption) {
        this.options = imageOption;
        return this;
    }

    /**
     * Sets Dispatcher for ImageLoader
     */
    public LoaderBuilder setDispatcher(Dispatcher dispatcher) {
        // When a dispatcher is set, build() does not create one. The builder's file stream
        // factory, cache factories and debug flag then never reach a Dispatcher, and the bitmap
        // pool only goes to ImageLoader.
        this.dispatcher = dispatcher;
        return this;
    }

    /**
     * Sets the disk cache factory.
     *
     * @param diskCacheFactory {@link CacheFactory#defaultDiskCacheFactory()} is used if not set.
     */
    @NonNull
    public LoaderBuilder setDiskCacheFactory(@Nullable CacheFactory diskCacheFactory) {
        this.diskCacheFactory = diskCacheFactory;
        return this;
    }

    /**
     * Sets bitmap cache to ImageLoader.
     *
     * @param cache {@link BitmapCache} instance. {@link LruMemoryCache} sized by the
     *              {@link SizeCalculator} will be used if not set
     */
    @NonNull
    public LoaderBuilder setBitmapCache(@Nullable BitmapCache cache) {
        this.bitmapCache = cache;
        return this;
    }

    /**
     * Sets memory cache to ImageLoader.
     *
     * @param cache {@link MemoryCache} instance. {@link SizeLimitedMemoryCache}
     *              sized by the {@link SizeCalculator} will be used if not set
     */
    @NonNull
    public LoaderBuilder setMemoryCache(@Nullable MemoryCache cache) {
        this.memoryCache = cache;
        return this;
    }

    /**
     * If this is null or never set, build() falls back to a new DefaultExecutor.
     */
    @NonNull
    public LoaderBuilder setExecutor(@Nullable RequestExecutor executor) {
        this.executor = executor;
        return this;
    }

    /**
     * Same as {@link LoaderBuilder#setSourceCache(CacheFactory)}.
     */
    @Deprecated
    public LoaderBuilder setSourceCacheCompat(@Nullable CacheFactory factory) {
        return setSourceCache(factory);
    }

    /**
     * Sets the {@link SizeCalculator} built by the given builder.
     */
    @NonNull
    public LoaderBuilder setSizeCalculatorBuilder(@NonNull SizeCalculator.Builder builder) {
        // The builder is built at this point, so later changes to it do not affect this
        // LoaderBuilder.
        return setSizeCalculator(builder.build());
    }

    /**
     * Set the log level of ImageLoader
     *
     * @param logLevel the log level, the value must be one of the
     * {@link Log#VERBOSE}, {@link Log#DEBUG}, {@link Log#INFO}, {@link Log#WARN}, {@link Log#ERROR}
     */
    public @NonNull LoaderBuilder setLogLevel(int logLevel) {
        // Only the range Log.VERBOSE to Log.ERROR is accepted, so Log.ASSERT is rejected along
        // with any other value outside it.
        if (logLevel < Log.VERBOSE || logLevel > Log.ERROR)
            throw new IllegalArgumentException("Log level must be one of Log.VERBOSE, Log.DEBUG, Log.INFO, " +
                    "Log.WARN, or Log.ERROR");
        this.logLevel = logLevel;
        return this;
    }

    /**
     * Sets whether ImageLoader works in debug mode.
     */
    public @NonNull LoaderBuilder setDebug(boolean debug) {
        // This flag is only read when build() creates the default Dispatcher.
        this.debug = debug;
        return this;
    }

    /**
     * Every unset field gets a default that is stored on the builder, so a second build() reuses
     * the same caches, pool, executor and dispatcher. The order matters: sizeCalculator is
     * resolved before the caches and pool that take their sizes from it, and the pool and file
     * stream factory before the default Dispatcher that takes them.
     */
    @NonNull
    public ImageLoader build(@NonNull Context ctx) {
        if (sourceCacheFactory == null)
            sourceCacheFactory = CacheFactory.defaultSourceCacheFactory();
        if (cacheFactory == null)
            cacheFactory = CacheFactory.defaultCacheFactory();
        if (diskCacheFactory == null)
            diskCacheFactory = CacheFactory.defaultDiskCacheFactory();
        if (sizeCalculator == null)
            sizeCalculator = new SizeCalculator.Builder(ctx).build();
        if (executor == null)
            executor = new DefaultExecutor();
        if (bitmapCache == null) {
            int bitmapCacheSize = sizeCalculator.getBitmapCacheSize();
            // A non-positive size, such as 0 from the calculator, gives a cache that stores
            // nothing instead of an LRU cache.
            if (bitmapCacheSize > 0)
                bitmapCache = new LruMemoryCache(bitmapCacheSize);
            else bitmapCache = new NoOpMemoryCache();
        }
        if (memoryCache == null)
            memoryCache = new SizeLimitedMemoryCache(sizeCalculator.getMemoryCacheSize());
        if (bitmapPool == null)
            bitmapPool = new BitmapPoolImpl(sizeCalculator.getBitmapPoolSize());
        if (fileStreamFactory == null)
            fileStreamFactory = new FileStreamFactoryImpl(ctx);
        if (dispatcher == null)
            dispatcher = new Dispatcher(bitmapPool, fileStreamFactory, cacheFactory,
                    sourceCacheFactory, CacheFactory.defaultExecutorService(),
                    diskCacheFactory, debug);
        // The holder is created even when no listener was set, in which case it wraps null.
        RequestListenerHolder listener = new RequestListenerHolder(requestListener);
        return new ImageLoader(ctx, dispatcher, bitmapPool, bitmapCache, memoryCache, listener,
                executor, logLevel, options.getRequestOptions(), modelLoaderFactories);
    }

    /**
     * Sets the size limits of the memory caches and the bitmap pool
     * calculated by {@link SizeCalculator}
     *
     * @param sizeCalculator {@link SizeCalculator} instance,
     *                       use {@link SizeCalculator.Builder}
     *                       to create one.
     */
    @NonNull
    public LoaderBuilder setSizeCalculator(@Nullable SizeCalculator sizeCalculator) {
        this.sizeCalculator = sizeCalculator;
        return this;
    }

    /**
     * Set the FileStreamFactory.
     *
     * @param factory {@link FileStreamFactoryImpl} will be used if not set.
     */
    @NonNull
    public LoaderBuilder setFileStreamFactory(@Nullable FileStreamFactoryProvider.FileStreamFactory factory) {
        this.fileStreamFactory = factory;
        return this;
    }

    /**
     * Set the {@link BitmapPool}.
     *
     * @param bitmapPool The {@link BitmapPool} instance.
     *                   {@link BitmapPoolImpl} which has default capabilities
     *                   will be used if not set.
     * @return The LoaderBuilder instance.
     */
    @NonNull
    public LoaderBuilder setBitmapPool(@Nullable BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
        return this;
    }

    @NonNull
    public LoaderBuilder setCacheFactory(@Nullable CacheFactory cacheFactory) {
        this.cacheFactory = cacheFactory;
        return this;
    }

    /**
     * Sets the {@link RequestListenerHolder.RequestListener} handed to the {@link RequestListenerHolder}.
     */
    public void setRequestListener(@Nullable RequestListenerHolder.RequestListener requestListener) {
        // This setter returns void, so unlike the others it cannot be chained.
        this.requestListener = requestListener;
    }


    /**
     * @param modelLoaderFactory The {@link ModelLoaderFactory} registered for the given class.
     * @return The LoaderBuilder instance.
     */
    @NonNull
    public <T> LoaderBuilder register(@NonNull Class<T> modelClass,
                                      @Nullable ModelLoaderFactory<?, T> modelLoaderFactory) {
        // A second registration for the same class replaces the first, and a null factory is
        // stored as the value rather than removing the entry.
        this.modelLoaderFactories.put(modelClass, modelLoaderFactory);
        return this;
    }

    /**
     * Sets the source cache factory.
     *
     * @param sourceCacheFactory {@link CacheFactory#defaultSourceCacheFactory()} is used if not set.
     * @return The Builder instance.
     */
    @NonNull
    public LoaderBuilder setSourceCache(@Nullable CacheFactory sourceCacheFactory) {
        this.sourceCacheFactory = sourceCacheFactory;
        return this;
    }
}
