/*
 * Static helpers that launch activities with null guards, handle a press-back-twice-to-leave
 * gesture, and read the component that started this app's first task. Only exitOnDoubleBack keeps
 * state: the time of the last back press it accepted, which is shared by every activity that calls
 * it.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityNavigator {

    private static long lastBackPress = 0;

    /**
     * 带错误处理向下个activity跳转
     * @param from
     * @param nextActivity
     */
    public static void startActivity(Context from, Intent nextActivity) {
        // A null context or intent returns without starting anything, so the caller gets no error
        // or exception.
        if (from == null || nextActivity == null) {
            traceFlag(true);
            return;
        }
        // Starting an activity from a context that is not an Activity, such as an application or
        // service context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(from instanceof Activity)) {
            nextActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        traceFlag(false);
        from.startActivity(nextActivity);
    }

    public static void startActivityForResult(Activity from, Class<? extends Activity> nextActClass, int requestCode) {
        startActivityForResult(from, nextActClass, null, requestCode);
        traceFlag(false);
    }

    public static void startActivityForResult(Activity from, Class<? extends Activity> nextActClass, Bundle bundle, int requestCode) {
        if (from == null) {
            traceFlag(false);
            return;
        }

        Intent intent = new Intent(from, nextActClass);

        if (bundle != null) {
            intent.putExtras(bundle);
            traceFlag(false);
        }

        from.startActivityForResult(intent, requestCode);
    }

    public static void exitOnDoubleBack(Activity from) {
        // lastBackPress starts at 0, so the first press always shows the hint. Example: presses at
        // 5000 ms and 5800 ms are 800 ms apart, so the task moves to the back. A second press at
        // 6200 ms instead would be 1200 ms apart, so it only shows the hint again and restarts the
        // window.
        if (System.currentTimeMillis() - lastBackPress > 1000L) {
            ToastUtil.showToast(from, "再按一次退出");
            lastBackPress = System.currentTimeMillis();
        } else {
            // moveTaskToBack(true) sends the whole task behind other tasks without finishing it,
            // even when this activity is not the root of its task.
            from.moveTaskToBack(true);
        }
        traceFlag(true);
    }

    public static ComponentName getRecentTaskComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // getAppTasks lists only this app's own tasks. The first task's base intent names the
            // activity that started it. The method returns null when there is no service, no task,
            // or no base intent.
            List<ActivityManager.AppTask> appTasks = am.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
                traceFlag(true);
                if (taskInfo != null && taskInfo.baseIntent != null) {
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }
        return null;
    }

    public static void traceFlag(boolean flag) {
    }
}
