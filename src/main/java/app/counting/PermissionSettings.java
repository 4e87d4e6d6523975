/*
 * Builds an intent that opens the screen where the user can grant the app's permissions, and
 * starts it from an activity or a fragment with a caller-chosen request code. The intent is picked
 * through a fallback chain: a vendor-specific permission editor when the manufacturer matches,
 * otherwise this app's details page, otherwise the general settings screen.
 */
package app.counting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class PermissionSettings {

    private PermissionSettings() {}

    public static class InstanceHolder {
        private static PermissionSettings instance = new PermissionSettings();

        private InstanceHolder() {}

        public static PermissionSettings getInstance() {
            return instance;
        }
    }

    public static PermissionSettings getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Each candidate is checked with resolveActivity, so the first intent some installed activity
     * can handle is used. In the code shown the result is never null.
     */
    private Intent buildSettingsIntent(Context context) {
        Intent intent = null;
        // The vendor editor targets a fixed package and class name and passes this app's package
        // name as an extra, so on other devices it is never attempted.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            // 小米手机
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            // 其他手机,通用跳转
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" scheme URI opens the details page for this specific app.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }

        return intent;
    }

    public void openPermissionSettings(Activity context, int requestCode) {
        Intent intent = buildSettingsIntent(context);
        if (intent != null) {
            context.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The intent is built from the fragment's context, and the fragment itself starts it so that
     * its own onActivityResult receives requestCode.
     */
    public void openPermissionSettingsFromFragment(Fragment fragment, int requestCode) {
        Intent intent = buildSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
