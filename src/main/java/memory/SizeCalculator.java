/*
 * Computes byte budgets for three image stores from the screen size and the app's memory class.
 * One screen is width × height × 4 bytes. By default the memory cache gets 2 screens, the pool 4
 * and the source bitmap cache 1. If their sum exceeds the memory class times the multiplier (0.4
 * by default), all three are scaled down by the same ratio.
 */
package memory;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes the image loader's caches and bitmap pool from the app's memory class and the screen:
 * each holds a few screens' worth of ARGB_8888 pixels, and together they stay within a share
 * of the app's memory.
 */
public final class SizeCalculator {
    private static final int BYTES_PER_PIXEL = 4;

    private final int bitmapCacheSize;
    private final int memoryCacheSize;
    private final int bitmapPoolSize;

    SizeCalculator(int bitmapCacheSize, int memoryCacheSize, int bitmapPoolSize) {
        this.bitmapCacheSize = bitmapCacheSize;
        this.memoryCacheSize = memoryCacheSize;
        this.bitmapPoolSize = bitmapPoolSize;
    }

    /** Bytes for decoded source bitmaps. */
    public int getBitmapCacheSize() {
        return bitmapCacheSize;
    }

    /** Bytes for finished (transformed) images. */
    public int getMemoryCacheSize() {
        return memoryCacheSize;
    }

    /** Bytes of bitmaps kept for reuse. */
    public int getBitmapPoolSize() {
        return bitmapPoolSize;
    }

    public static final class Builder {
        private final Context context;
        private float memoryCacheScreens = 2;
        private float bitmapPoolScreens = 4;
        private float maxSizeMultiplier = 0.4f;

        public Builder(Context context) {
            // Prefers the application context, falling back to the given one when that is null.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setMemoryCacheScreens(float screens) {
            this.memoryCacheScreens = screens;
            return this;
        }

        public Builder setBitmapPoolScreens(float screens) {
            this.bitmapPoolScreens = screens;
            return this;
        }

        public Builder setMaxSizeMultiplier(float multiplier) {
            this.maxSizeMultiplier = multiplier;
            return this;
        }

        public SizeCalculator build() {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Assumes 64 MB when no activity manager is available.
            int memoryClassMb = am != null ? am.getMemoryClass() : 64;
            // Example: a 256 MB class × 0.4 gives a limit of 107,374,182 bytes.
            int maxSize = Math.round(memoryClassMb * 1024 * 1024 * maxSizeMultiplier);

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Example: 1080 × 1920 × 4 = 8,294,400 bytes per screen.
            int screenSize = dm.widthPixels * dm.heightPixels * BYTES_PER_PIXEL;
            int memoryCache = Math.round(screenSize * memoryCacheScreens);
            int pool = Math.round(screenSize * bitmapPoolScreens);
            int bitmapCache = screenSize;

            // With that screen the defaults ask for 16,588,800 + 33,177,600 + 8,294,400 =
            // 58,060,800 bytes, under a 107,374,182 limit, so nothing is scaled. On a 64 MB class
            // the limit is 26,843,546, so each part is scaled by about 0.462.
            int total = memoryCache + pool + bitmapCache;
            // The total > 0 check keeps the division off a zero total, which occurs when the
            // screen reports no pixels.
            if (total > maxSize && total > 0) {
                // One ratio for all three parts keeps their proportions. Rounding each part can
                // leave the sum a few bytes away from the limit.
                float part = maxSize / (float) total;
                memoryCache = Math.round(memoryCache * part);
                pool = Math.round(pool * part);
                bitmapCache = Math.round(bitmapCache * part);
            }
            return new SizeCalculator(bitmapCache, memoryCache, pool);
        }
    }
}
