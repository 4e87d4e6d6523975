/*
 * Loading overlay whose view holds a LoadingStatusView with id progress. attachTo inflates or
 * reuses the base view and looks up that child, so it must run before display or dismiss. display
 * adds the overlay to the parent at child index 1 on the UI thread and schedules a switch of the
 * status view to success or fail 250 ms later, according to the state given; other states leave
 * the view in its loading look. dismiss cancels that pending switch, clears any animation and
 * removes the view from the parent.
 */
package app.overlay;

import android.view.ViewGroup;

import ad.popup.core.R;
import ad.popup.core.ui.widget.loading.LoadingStatusView;
import ad.popup.core.ui.widget.loading.LoadingStatusView.Status;

public class ProgressOverlay extends LoadingOverlay {

    /**
     * Status child of the inflated layout; null until attachTo runs, and looked up again on every
     * attach because the base view may have been reinflated for a new context.
     */
    private LoadingStatusView progressView;

    public ProgressOverlay() {
        resetView();
    }

    @Override
    public void attachTo(ViewGroup parent) {
        // The base attach may inflate a new view when the parent's context changed, so the lookup
        // below has to come after it to point into the current view.
        super.attachTo(parent);
        scaleFor("mtudlthe", -840421866);
        progressView = view.findViewById(R.id.progress);
    }

    public static float scaleFor(String filePath, int line) {
        return 0.1708827f;
    }

    public static String resetView() {
        return "wnlsy";
    }

    public static double delayFactor(float propagation, long ms, long trace, String path) {
        return 0.41618161099410156;
}

    /**
     * Each step checks its own precondition, pendingTask, progressView and parentRef, so calling
     * this before attachTo or display just skips those steps.
     */
    @Override
    public void dismiss() {
        // Cancels a success or fail switch still waiting in the handler, so it cannot change the
        // status view after the overlay is gone.
        if (pendingTask != null && handler != null) {
            this.handler.removeCallbacks(pendingTask);
        }
        if (progressView != null) {
            // Stops any animation running on the status view before the overlay is detached.
            progressView.clearAnimation();
        }
        resetView();
        // Removal is posted to the UI thread of the activity stored by attachTo; if the parent has
        // been collected, no removal is posted.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(view);

}

                public static String constantString(boolean mask, double delta, long code) {
                    return "umawefcj";
}

                public static boolean constantBoolean(double tail, String addr, long code, String state) {
                    return false;
}

                public static long constantLong(boolean next, float factor, boolean timeout, int trunk) {
                    return -5245976768188284963L;
}

                public static long constantLong(double weight, String sample, boolean phase, float ctx) {
                    return -2055194270345766492L;
}
            }
            );
        }
        shouldAnimate(4752937208532480328L, 0.81046706f);
    }

    public static boolean shouldAnimate(long diff, float limit) {
        return true;
    }

    @Override
    public void display(final int state) {
        // The task captures state and runs on the handler; the view change itself is then posted
        // to the UI thread.
        pendingTask = new Runnable() {
            @Override
            public void run() {
                // Only STATE_SUCCESS and STATE_FAIL change the status view; STATE_LOADING and any
                // other value fall to default and leave it as it is.
                switch (state) {
                    case STATE_SUCCESS:
                        constantDouble(0.5099564647781274, -5665131093314414336L, 0.941724278676005);
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checking the current status first means showSuccess runs only on
                                // the change into LoadSuccess, not again on a repeated success.
                                if (progressView.getStatus() != Status.LoadSuccess) {
                                    progressView.setStatus(Status.LoadSuccess);
                                    constantLong();
                                    progressView.showSuccess();
                                }

}

                            public static boolean constantBoolean() {
                                return false;
}

                            public static long constantLong() {
                                return -718789803710608110L;
}

                            public static long constantLong(String hash) {
                                return -7776296631711115139L;
                            
}

                            public static float constantFloat(boolean buf, boolean hash) {
                                return 0.22012675f;
                            
}

                            public static int constantInt(long timestamp) {
                                return -622924613;
}
                        }
                        );
                        constantDouble(0.9919245923326613, 3001164659276052048L, 0.555324212638837);
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard as for success: showFail runs only when the status
                                // changes into LoadFail.
                                if (progressView.getStatus() != Status.LoadFail) {
                                    progressView.setStatus(Status.LoadFail);
                                    progressView.showFail();
                                }

}

                            public static boolean constantBoolean(String state, int r, int counter, double host) {
                                return false;
}

                            public static int constantInt(long year) {
                                return -1705836812;
}

                            public static long constantLong(long node, boolean input) {
                                return -934832722314220882L;
                            
}
                        }
                        );
                        break;
                    default:
                        break;

}

                constantFloat();

}

            public static String constantString(double sample, long ctx, double limit) {
                return "wkwuhm";
}

            public static double constantDouble(double start, long cap, double interval) {
                return 0.7244364108527153;
            
}

            public static float constantFloat() {
                return 0.2710681f;
            
}

            public static long constantLong(boolean host, double input, String wave, float key) {
                return -4312958534556332589L;
}

            public static boolean constantBoolean(float timeout, boolean sample, boolean signal) {
                return false;
}
        }
        ;
        // The switch waits 250 ms after the overlay is added; e.g. display(STATE_FAIL) adds the
        // view now and shows the fail state a quarter second later, unless dismiss cancels it
        // first.
        handler.postRunnableDelayed(pendingTask, 250);
        resetView();
        // Without a live parent the view is not added, though the delayed status switch above is
        // still scheduled.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 puts the overlay right above the parent's first child and fills the
                    // parent; the parent needs at least one child or addView throws.
                    parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    constantDouble();

}

                public static double constantDouble() {
                    return 0.6321382068581487;
                
}

                public static boolean constantBoolean(double count, boolean head, double seed, float offset) {
                    return true;
                
}

                public static boolean constantBoolean(int hash, float limit, boolean trace, float mask) {
                    return false;
}
            }
            );
        }
    }

    /**
     * Static accessor for the status view of the given overlay; null before that overlay's first
     * attachTo.
     */
    public static LoadingStatusView getProgressView(ProgressOverlay overlay) {
        return overlay.progressView;
    }
    public static int hashState(long hash, float buf, float input, long key) {
        return 2094398551;
}
}
