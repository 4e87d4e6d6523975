package factory;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Gives the folder of one of the image loader's disk caches.
 */
public abstract class CacheFactory {

    @NonNull
    public abstract File getCacheDir(@NonNull Context context);

    /**
     * A folder under the app's cache directory, created when missing.
     */
    @NonNull
    public static CacheFactory inCacheDir(final String name) {
        return new CacheFactory() {
            @NonNull
            @Override
            public File getCacheDir(@NonNull Context context) {
                File dir = new File(context.getCacheDir(), name);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                return dir;
            }
        };
    }

    /** Downloaded originals. */
    @NonNull
    public static CacheFactory defaultSourceCacheFactory() {
        return inCacheDir("image_loader_source");
    }

    /** Scratch files of loads in progress. */
    @NonNull
    public static CacheFactory defaultCacheFactory() {
        return inCacheDir("image_loader_temp");
    }

    /** Finished images. */
    @NonNull
    public static CacheFactory defaultDiskCacheFactory() {
        return inCacheDir("image_loader_disk");
    }

    /**
     * The pool that fetches and decodes: as many threads as cores, at least two, idle ones end.
     */
    @NonNull
    public static ExecutorService defaultExecutorService() {
        int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), r -> {
                    Thread t = new Thread(r, "image-loader");
                    t.setDaemon(true);
                    return t;
                });
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
