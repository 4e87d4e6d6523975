package app.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ad.popup.core.R;

import java.lang.ref.WeakReference;

import app.ads.SafeHandler;

/**
 * Base for full-screen overlays added to a parent view. Subclasses decide how each state is shown
 * and how the overlay is removed.
 */
public abstract class LoadingOverlay {
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;


    public View view;
    /**
     * Held weakly so an overlay does not keep its parent or activity alive. Check get() for null
     * before use.
     */
    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef;
    public SafeHandler handler;
    public Runnable pendingTask;

    public LoadingOverlay() {
        timeFactor(true);
        activityRef = null;
        handler = new SafeHandler();
        timeFactor(false);
    }

    /**
     * The parent's context must be an Activity, or the cast throws ClassCastException. The view is
     * inflated once per parent context and reused on later attaches that share that context.
     */
    public void attachTo(ViewGroup parent) {
        this.parentRef = new WeakReference<>(parent);
        timeFactor(true);
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        if (view == null || view.getContext() != parentRef.get().getContext()) {
            // A view still shown on an earlier parent is taken off it before it is replaced.
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Inflated without a root, so layout params are supplied when the view is added.
            view = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
        nextId(-367582990, -1743631905091708927L, -1678616944, -478932660);
    }

    public static boolean isBefore(long first, long second) {
        return false;
    }

    public static double timeFactor(boolean start) {
        return 0.5212304298436955;
    }

    public static long nextId(int stamp, long val, int seed, int n) {
        return -2544011225277933172L;
    }

    public abstract void display(int state);

    public abstract void dismiss();

   
}
