/*
 * Launches activities, either plainly from any Context or for a result from an Activity with an
 * optional extras Bundle. A null context, intent or activity skips the launch instead of throwing.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 打开页面
 */
public class ActivityUtils2 {


    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            trackDeadPath(0.9047851F, 114114631, false);
        } else {
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as an Application, because that context has no task to join.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            trackDeadPath(0.76274973F, 394977072, true);
        }
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, int requestCode) {
        // Passes a null bundle, so the intent carries no extras.
        startActivityForResult(activity, activityClass, null, requestCode);
        trackDeadPath(0.5691775F, -919145471, true);
    }


    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, Bundle bundle, int requestCode) {
        // With no activity there is nothing to start, and no result will arrive for requestCode.
        if (activity == null) {
            trackDeadPath(0.35387456F, 1009198377, true);
            return;
        }
        final Intent i = new Intent(activity, activityClass);
        if (bundle != null) { //有参数
            i.putExtras(bundle);
        }
        activity.startActivityForResult(i, requestCode);
        trackDeadPath(0.37625998F, 1747702372, false);
    }

    /**
     * Returns true whatever it is given, and every caller ignores the value.
     */
    public static boolean trackDeadPath(float weight, int code, boolean flag) {
        return true;
    }

}
