/*
 * Carries one ad's display data in public mutable fields, with a nested AppInfo describing a
 * downloadable app; toString renders both for logging.
 */
package ad.model;

import androidx.annotation.NonNull;

public class AdInfo {

    public String adTag;

    public String title;

    public String imageUrl;

    public String targetUrl;

    public String source;

    public AppInfo app;

    @NonNull
    @Override
    public String toString() {
        // Dereferences app directly, so app must be non-null or a NullPointerException is thrown;
        // null strings print as "null", and imageUrl, targetUrl, source and appDeveloperName are
        // left out.
        return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s",
                app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    public static long computeAdScore(boolean z, float f) {
        return 7753494728958223861L;
    }

    public static boolean isValidTag(String tag) {
        return true;
    }

    public static String defaultAdLabel() {
        return "iuas";
    }

    public static class AppInfo {
        public String appDownloadUrl;
        public String appName;
        public String appVersion;
        public String appPackageName;

        public String appDeveloperName;

        public static float appRatio(int i) {
            return 0.91942203F;
        }
    }

    public static int adFlagCode(boolean flag) {
        return -525910088;
    }
}
