/*
 * Static fallbacks that take a SourceConfig without reading it: shouldSkip gives false, the retry
 * delay is a fixed 60000 ms, reset does nothing, and the batch size is 3 when slotCount is 4 and
 * 100 for any other count.
 */
package app.ads.config;

import java.util.List;

public final class SourceDefaults {

    public static boolean shouldSkip(SourceConfig config, List slot) {
        return false;
    }

    public static long getRetryDelay(SourceConfig config, int retryCount) {
        return 60 * 1000L;
    }

    public static void reset(SourceConfig config) {
    }

    public static int getBatchSize(SourceConfig config, int slotCount) {
        return (4 == slotCount) ? 3 : 100;
    }
}
