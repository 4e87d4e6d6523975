/*
 * Stand-in support (no real library): shared by the plain stand-ins of the ad and content SDKs in
 * stubs/ (GroMore, Pangle, TopOn, Kuaishou, GDT, Baidu, Pinduoduo, Pangle content, novel). Makes
 * the placeholder views (a solid colour block with one word, built in code) and posts SDK
 * callbacks to the main thread, one step after another, as the real SDKs deliver them.
 */
package standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Colour of the ad placeholders. */
    public static final int AD_COLOR = Color.rgb(0xE0, 0x6C, 0x2B);
    /** Colour of the content-page placeholders. */
    public static final int CONTENT_COLOR = Color.rgb(0x2B, 0x6C, 0xB0);

    private AdPlaceholder() {
    }

    /** A solid block with the word "Ad". */
    public static TextView adView(Context context) {
        return block(context, "Ad", AD_COLOR);
    }

    /** A solid block with the given word. */
    public static TextView block(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setMinimumHeight(120);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Runs the steps on the main thread, each as its own message, in the given order. */
    public static void post(Runnable... steps) {
        for (Runnable step : steps) {
            if (step != null) {
                MAIN.post(step);
            }
        }
    }

    /**
     * Covers the activity with a full-screen "Ad" block, standing for the SDK's own ad screen.
     * Returns the block so that {@link #remove(View)} takes it away when the ad closes.
     */
    public static View cover(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        View content = activity.findViewById(android.R.id.content);
        if (!(content instanceof ViewGroup)) {
            return null;
        }
        TextView view = adView(activity);
        ((ViewGroup) content).addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static void remove(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
