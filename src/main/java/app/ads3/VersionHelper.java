package app.ads3;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The version name of an installed app, "" when it is not installed.
 */
public class VersionHelper {

    public static String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
