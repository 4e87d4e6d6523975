/*
 * Fixed build metadata: a false debug flag, a build id, the release channel, and version 1.2.1 /
 * 121 held as strings. The helper methods ignore their arguments and either return constants or do
 * nothing.
 */
package app.buildinfo;

public final class BuildConstants {
    public static final boolean DEBUG = false;
    public static final String BUILD_ID = "qsc1.uwfan7.fshnbqnfnl9";
    public static final String CHANNEL = "release";
    public static final String VERSION_NAME = "1.2.1";
    public static final String VERSION_CODE = "121";

    public static long computeDelay(String key, double ratio) {
        return -8118440712540439961L;
    }

    public static void applyFlag(String key, boolean flag) {}

    public static void reportMetrics(double first, double second, long startTime, long endTime) {}

    public static boolean isSupported(int level) {
        return true;
    }
}
