/*
 * Build constants plus a channel getter that always returns the same fixed string.
 */
package app.promo;

public final class BuildInfo {
    public static final String buildType = "release";

    public static final boolean debugEnabled = false;

    public static final String libraryPackage = "qlib.core.system";

    public static String getChannel() {
        return "pfr";
    }
}
