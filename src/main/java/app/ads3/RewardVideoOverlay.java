/*
 * Tracks which activity is in front by registering lifecycle callbacks with the application from
 * attach until release, so restoreOverlay can add the strip to whatever screen is resumed at that
 * moment, such as one the ad SDK opened after attach. The field front is set on each resume and
 * cleared when that same activity is destroyed. The field tipsView holds the one strip currently
 * added. The field application also serves as the registered flag.
 */
package app.ads3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.popup.view.RewardTipsView;

/**
 * The tips strip (RewardTipsView) laid over a reward video while it plays: attach before the ad
 * shows (the ad SDK then opens its own screen), restoreOverlay once it shows puts the strip on the
 * screen in front, release takes it away again.
 */
public class RewardVideoOverlay {

    private Application application;
    private Activity front;
    private View tipsView;
    /**
     * Only resume and destroy matter. The last resumed activity becomes front, and a destroyed
     * front is dropped so restoreOverlay does not add to a destroyed window.
     */
    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            front = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == front) {
                front = null;
            }
        }
    };

    public void attach(Activity activity) {
        // A non-null application means the tracker is already registered, so a second attach
        // before release returns rather than registering the callbacks twice.
        if (activity == null || application != null) {
            return;
        }
        front = activity;
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(tracker);
    }

    public void restoreOverlay() {
        if (front == null) {
            return;
        }
        // Taking away any earlier strip first keeps at most one strip on screen when
        // restoreOverlay runs more than once.
        removeTips();
        ViewGroup decor = (ViewGroup) front.getWindow().getDecorView();
        tipsView = new RewardTipsView(front);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = ScreenUtils2.dpToPx(front, 80);
        decor.addView(tipsView, params);
    }

    private void removeTips() {
        // The parent check covers a strip that was never added or was already detached. The field
        // is cleared either way.
        if (tipsView != null && tipsView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipsView.getParent()).removeView(tipsView);
        }
        tipsView = null;
    }

    public void release() {
        removeTips();
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(tracker);
            application = null;
        }
        // Once the tracker is unregistered nothing sets front again, so restoreOverlay after
        // release does nothing until the next attach.
        front = null;
    }
}
