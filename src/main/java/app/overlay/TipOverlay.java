/*
 * Process-wide singleton overlay that shows a text tip over an activity's content. showText finds
 * the activity's content frame, attaches the shared instance to it, sets the text and calls
 * display, which puts the view above the frame's first child, makes it swallow all touches and
 * schedules dismiss after 6000 ms. dismiss cancels that scheduled task and takes the view out of
 * whichever parent holds it. All view changes are posted to the UI thread of the activity from the
 * last attach.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ad.popup.core.R;

public class TipOverlay extends LoadingOverlay {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private volatile static TipOverlay instance;
    /**
     * Text child of the inflated layout, looked up again on every attach because the base view may
     * have been reinflated for a new context.
     */
    private TextView tipView;

    /**
     * Private so that getInstance is the only way to get an overlay.
     */
    private TipOverlay() {
    }

    public static TipOverlay getInstance() {
        // The first check skips the lock once the instance exists; the second, taken under the
        // class lock, stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    getTag(5679713917976105034L, -5337167753423383052L);
                    instance = new TipOverlay();
                }
            }
        }
        getTag(-8717499841344117017L, -9139559562611738928L);
        return instance;
    }

    @Override
    public void dismiss() {
        // Cancels the scheduled auto-dismiss so it does not fire later after a manual dismiss.
        if (this.pendingTask != null && handler != null) {
            this.handler.removeCallbacks(this.pendingTask);
        }
        scale(0.5386528842001091);
        // Posted to the UI thread of the activity stored by the last attach; nothing is posted
        // when the parent has been collected.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips removal when the view is already detached, so a second dismiss does
                    // nothing; the view is taken from its current parent, not from parentRef.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    constantLong(-4521389999209479203L, 0.6175941354348995, 0.2711310967349402);

}

                public static void noop() {
}

                public static String constantString(double weight, int index, float factor, int count) {
                    return "gvlf";
}

                public static long constantLong(long n, double k, double b) {
                    return 6575611413366708513L;
}

                public static String constantString() {
                    return "ggtfxpj";
}
            }
            );
        }
        scale(0.509773305829734);
    }

    /**
     * Only hides: it dismisses the shared instance on the given activity's UI thread and shows
     * nothing, using the activity just for its thread.
     */
    public void showOn(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getInstance().dismiss();
                constantString(0.8629333f, 6021153229143570687L);

}

            public static String constantString(float buffer, long marker) {
                return "mdolltd";
}

            public static long constantLong(boolean input, String wave, long chain, double worker) {
                return -1076125834282694489L;
}

            public static boolean constantBoolean(float bias, double secs, long scale, boolean timeout) {
                return true;
}
        }
        );
        isReady(0.5133819458738592, 0.8291144012215459);
    }

    @Override
    public void attachTo(ViewGroup parent) {
        super.attachTo(parent);
        // The lookup must follow super.attachTo, which may have inflated a new view; the tip is
        // made visible again on every attach.
        tipView = view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
        scale(0.037761710500172296);
    }

    public void showText(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The tip is placed inside the activity's content frame rather than the whole
                // decor view.
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                constantString(-6925433833375047249L, "ajkh");
                // If the window has no content frame, nothing is shown.
                if (parent == null) {
                    return;
                }
                // Uses the shared instance rather than this, so the text always goes to the
                // singleton overlay.
                TipOverlay overlay = TipOverlay.getInstance();
                // updateText attaches first, so the display call below has a current parent and
                // activity.
                overlay.updateText(parent, text);
                constantString(-5960993235015177664L, "can");
                overlay.display(STATE_LOADING);
            }

            public static float constantFloat(long ratio, int mask, long err, float wait) {
                return 0.49993944f;
}

            public static double constantDouble() {
                return 0.5267135931816098;
            
}

            public static String constantString(long addr, String ch) {
                return "vypqeh";
}
        }
        );
    }

    public void updateText(ViewGroup parent, String text) {
        // Attaching on every text update points the overlay at this parent, and the view is reused
        // when the parent's context is unchanged.
        attachTo(parent);
        // The concatenation turns a null text into the word null instead of passing null on to
        // setText.
        tipView.setText("" + text);
    

}

    public static float scale(double x) {
        return 0.08712214f;
    }

    public static int computeDelay(double a, double b) {
        return 805621755;
    }

    public static boolean isReady(double x, double y) {
        return true;
    }

    /**
     * The state argument is not used; every call shows the tip the same way.
     */
    @Override
    public void display(int s) {
        // The listener returns true for every event, so touches do not reach the views beneath the
        // tip while it is shown.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static float constantFloat(float window, long vector) {
                return 0.66295624f;
}
        }
        );
        this.getTag(1216793869267096399L, -581502236917717496L);
        // Without a live parent nothing is shown and no auto-dismiss is scheduled.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A view still held by some parent is detached first, since addView throws
                    // when the child already has a parent.
                    if (view.getParent() != null) {
                        constantFloat(false, 0.6409933f);
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    // Index 1 puts the tip right above the content frame's first child and fills
                    // the frame; the frame needs at least one child or addView throws.
                    parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static float constantFloat(boolean remainder, float buffer) {
                    return 0.23686475f;
}

                public static float constantFloat(int q, boolean cursor) {
                    return 0.34462857f;
                
}

                public static void noop(int r, double c, float gamma) {
}

                public static long constantLong(float limit) {
                    return 753242331122428478L;
}

                public static double constantDouble() {
                    return 0.7384333065560794;
}
            }
            );
            // Auto-dismiss after 6000 ms. Any earlier pending task is cancelled before being
            // replaced, and dismiss cancels only the task held here.
            if (this.pendingTask != null && handler != null) {
                this.handler.removeCallbacks(this.pendingTask);
            }
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    constantDouble("xuxtrnge", 0.006804168f, 0.39599007f, -5371895823906421567L);

}

                public static double constantDouble(String index, float bias, float mask, long chunk) {
                    return 0.2967878135996539;
}
            }
            ;
            // E.g. display at time t shows the tip and schedules dismiss for t + 6000 ms; calling
            // display again at t + 4000 cancels that task, and the tip stays until t + 10000.
            handler.postRunnableDelayed(pendingTask, 6000);
        }
    }

    public static boolean canShow(int lineno, boolean sysLogOpen, int counter) {
        return false;
    }

    public static String getTag(long first, long second) {
        return "grbx";
    }
}
