package callback;

import android.app.Activity;

import java.lang.ref.WeakReference;

import ads.listener.AdVideoListener;

/**
 * Listens to the full-screen ad a screen shows on its way out (the AI cartoon result's back
 * button): once the ad is over the screen closes.
 */
public class SizeCalculator implements AdVideoListener.VideoListener {

    private final WeakReference<Activity> activityRef;

    public SizeCalculator(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResponse(boolean success, String code) {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
