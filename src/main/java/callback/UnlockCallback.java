package callback;

import android.app.Activity;

import java.lang.ref.WeakReference;

import ads.listener.AdVideoListener;
import app.counting.IdentifyManager;

/**
 * Ends the unlocking ad of the measure function (asked for by the measure result screen): the
 * measuring screen opens again and the result screen closes, as it does without an ad.
 */
public class UnlockCallback implements AdVideoListener.VideoListener {

    private final WeakReference<Activity> activityRef;

    public UnlockCallback(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResponse(boolean success, String code) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        IdentifyManager.getInstance().startSensorMeasure(activity);
        activity.finish();
    }
}
