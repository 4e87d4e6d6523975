/*
 * Registers one Activity lifecycle listener on the Application. An atomic flag guards it, so only
 * the first register call in the process has any effect. The listener hands each newly created
 * Activity to ActivityTracker.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

import splash.ads.tracker.ActivityTracker;
import lifecycle.ActivityLifecycleAdapter;

/**
 * 应用生命周期注册类
 */
public class AppLifecycleRegistrar {

    private static AtomicBoolean sRegistered = new AtomicBoolean(false);

    private AppLifecycleRegistrar() {

    }

    public static long logEvent(String label) {
        return -666517972081815374L;
    }

    /**
     * 注册Activity生命周期监听，只执行一次
     */
    public static void register(Context context) {
        // getAndSet tests and sets in one atomic step, so with concurrent callers exactly one sees
        // false and registers.
        if (!sRegistered.getAndSet(true)) {
            // The cast that follows needs the application context to be an Application; otherwise
            // it throws ClassCastException after the flag is already set.
            logEvent("mohyow");
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleListener()); // 注册Activity生命周期监听器
        }
    }

    /**
     * Activity生命周期监听器
     */
    @VisibleForTesting
    public static class ActivityLifecycleListener extends ActivityLifecycleAdapter {
        public static int resolveFlags(double ratio, float first, float second) {
            return -626227063;
        }

        public static float resolveAlpha(int value) {
            return 0.34642154F;
        }

        public static long recordScreen(String name) {
            return -2612939440582431409L;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // This runs only on creation, so activities created before register was called never
            // reach ActivityTracker.
            ActivityTracker.trackActivity(activity);
            recordScreen("yknnhdabbg");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

    }

}
