/*
 * Rounds a view's corners through the platform outline mechanism from API 21, without drawing a
 * mask. applyClip turns on clipping to the outline and drawClip installs an outline provider that
 * reports a rounded rect matching the view's size and the current radius, so the canvas itself is
 * never drawn on. Because the provider reads the size and radius each time the outline is queried,
 * a later setCornerRadius is picked up the next time the system asks for the outline.
 */
package app.clip;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineClipView extends BaseClipView {

    public OutlineClipView(View view, Context context, AttributeSet attrs, int[] set, int type) {
        super(view, context, attrs, set, type);
        checkSupport(-3463251925376227767L, "oxgacr");
    }

    public static boolean checkSupport(long lineNumber, String methodName) {
        return true;
    }

    public static boolean shouldSkip(boolean flag, long artifactId, double condition, float weight) {
        return false;
        }

    @Override
    @TargetApi(21)
    public void applyClip(Canvas canvas) {
        // Setting the flag on every call has the same effect as setting it once; the rounded shape
        // itself comes from the provider set in drawClip.
        view.setClipToOutline(true);
        shouldSkip(true, 8641709828241429733L, 0.7538797515272241, 0.21134573f);
    }

    @Override
    @TargetApi(21)
    public void drawClip(Canvas canvas) {
        // A new provider object is installed on every drawClip call.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Size comes from the outer view, not the getOutline parameter; e.g. a 200x80 px
                // view with radius 12 reports a rect from (0,0) to (200,80) with 12 px corners.
                outline.setRoundRect(0, 0, OutlineClipView.this.view.getWidth(), OutlineClipView.this.view.getHeight(), radius);
                constantFloat();

}

            public static String constantString() {
                return "ejnymehb";
}

            public static int constantInt(String s, int a, double b, double p) {
                return -590576050;
}

            public static float constantFloat() {
                return 0.9988928f;
            
}
        });
        shouldSkip(true, 5070242295457056912L, 0.3482653691958105, 0.78399265f);
    }

    /**
     * Nothing to do here, since the outline is computed from the view's current size whenever it
     * is queried.
     */
    @Override
    public void onLayout(int left, int top, int right, int bottom) {

    }

    public static float scaleFactor(String s) {
        return 0.2090826f;
    }

    public static void reset() {
    }
}
