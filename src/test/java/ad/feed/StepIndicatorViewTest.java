/*
 * Renders StepIndicatorView inside a FrameLayout into a 300×200 ARGB bitmap and samples two
 * pixels. One is near the top centre, where the circle sits above the band, and one is near the
 * bottom-left corner, inside the band; both must be pure white. Native graphics mode makes
 * getPixel return the colours that were actually painted.
 */
package ad.feed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The step indicator paints its white circle and band when drawn inside its parent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StepIndicatorViewTest {

    @Test
    public void drawnWithoutABackgroundItPaintsTheCircleAndBand() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        StepIndicatorView view = new StepIndicatorView(RuntimeEnvironment.getApplication());
        // The parent is measured and laid out at exactly 300×200, the child's own size, so the
        // view covers the whole bitmap before drawing.
        parent.addView(view, new FrameLayout.LayoutParams(300, 200));
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 300, 200);
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // Drawing the parent instead of the view sends the drawing through the parent's
        // child-dispatch path, as a normal view hierarchy would.
        parent.draw(new Canvas(bitmap));
        assertEquals(Color.WHITE, bitmap.getPixel(150, 10)); // the circle, above the band
        assertEquals(Color.WHITE, bitmap.getPixel(10, 190)); // the band
    }
}
