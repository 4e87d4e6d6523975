package splash.ads.tracker;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * Remembers the screen created last, for code that must observe the app's current screen.
 */
public class ActivityTracker {
    private static WeakReference<FragmentActivity> current = new WeakReference<>(null);

    public static void trackActivity(Activity activity) {
        if (activity instanceof FragmentActivity) {
            current = new WeakReference<>((FragmentActivity) activity);
        }
    }

    public static FragmentActivity getCurrentActivity() {
        return current.get();
    }
}
