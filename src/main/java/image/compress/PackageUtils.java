/*
 * The Builder collects files and options. launch posts onStart for each file to the main thread
 * and queues one job per file on a single background thread shared by every builder, so jobs run
 * one at a time in order. A job returns the source unchanged when the filter rejects it or it is
 * small enough. Otherwise it writes a new file at targetFile, then posts onSuccess with the file
 * or onError with whatever it threw.
 */
package image.compress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses images off the main thread with {@link ImageCompressor}:
 * {@code PackageUtils.with(context).load(file).ignoreBy(100).setTargetDir(dir)
 * .setCompressListener(listener).launch()}. Files the filter rejects, or no larger than the
 * ignoreBy size in KB, are handed back as they are. The listener is called on the main thread.
 */
public final class PackageUtils {

    /**
     * Shared by all builders, so compressions queue one behind another and never run in parallel.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private PackageUtils() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<File> sources = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private String targetDir;
        private CompressFilter filter;
        private CompressListener listener;
        private PathRenamer renamer;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            // Duplicates are kept, so a file loaded twice is compressed twice and reported twice.
            sources.add(file);
            return this;
        }

        /**
         * Images of at most this many KB are not compressed.
         */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreSizeKb = sizeKb;
            return this;
        }

        /**
         * Where compressed files go; the app's cache directory when not set.
         */
        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(CompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Names each output file from its source path; when not set, a name from the time.
         */
        public Builder setRenameListener(PathRenamer renamer) {
            this.renamer = renamer;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            // The listener gets one onStart and then one onSuccess or onError per file, so a
            // caller waiting for a whole batch has to count the results itself.
            for (File source : sources) {
                if (listener != null) {
                    main.post(listener::onStart);
                }
                EXECUTOR.execute(() -> {
                    // Throwable is caught, so even an OutOfMemoryError while decoding reaches
                    // onError instead of escaping the job.
                    try {
                        File result = compress(source);
                        if (listener != null) {
                            main.post(() -> listener.onSuccess(result));
                        }
                    } catch (Throwable e) {
                        if (listener != null) {
                            main.post(() -> listener.onError(e));
                        }
                    }
                });
            }
        }

        private File compress(File source) throws IOException {
            String path = source.getAbsolutePath();
            if (!source.isFile()) {
                throw new IOException("No image at " + path);
            }
            // 1024L keeps the product in long. With the default 100 the limit is 102400 bytes: a
            // 102400-byte file is returned as it is, and a 102401-byte file is compressed.
            if ((filter != null && !filter.accept(path)) || source.length() <= ignoreSizeKb * 1024L) {
                return source;
            }
            CompressSource compressSource = new CompressSource() {
                @Override
                public InputStream open() throws IOException {
                    return new FileInputStream(source);
                }

                @Override
                public String getPath() {
                    return path;
                }
            };
            // Written as JPEG; transparency is not kept.
            return new ImageCompressor(compressSource, targetFile(path), false).compress();
        }

        private File targetFile(String sourcePath) {
            // A null or empty targetDir means a "compress" folder in the app's cache directory.
            File dir = TextUtils.isEmpty(targetDir) ? new File(context.getCacheDir(), "compress") : new File(targetDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String name = renamer != null ? renamer.rename(sourcePath) : null;
            // A null or empty name from the renamer falls back to the current millis, an
            // underscore, a random number from 0 to 999 and ".jpg".
            if (TextUtils.isEmpty(name)) {
                name = System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg";
            }
            return new File(dir, name);
        }
    }
}
