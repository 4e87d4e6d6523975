package corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a view's drawing to a rounded rectangle of its size. The view calls the draw hooks from
 * onDraw and dispatchDraw and reports its size from onLayout. Radii are in pixels, starting at 0.
 */
public class CornerRadiusHelper {

    private final View view;
    /** left-top, right-top, right-bottom, left-bottom: x and y radius each, as Path takes them. */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public CornerRadiusHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    public void setCornerRadius(float cornerRadius) {
        setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    public void setCornerRadius(float leftTopCornerRadius, float rightTopCornerRadius,
                                float rightBottomCornerRadius, float leftBottomCornerRadius) {
        radii[0] = radii[1] = leftTopCornerRadius;
        radii[2] = radii[3] = rightTopCornerRadius;
        radii[4] = radii[5] = rightBottomCornerRadius;
        radii[6] = radii[7] = leftBottomCornerRadius;
        updatePath();
        view.invalidate();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        bounds.set(0, 0, width, height);
        updatePath();
    }

    public void beforeDraw(Canvas canvas) {
        if (isRounded()) {
            canvas.clipPath(clipPath);
        }
    }

    public void beforeDispatchDraw(Canvas canvas) {
        canvas.save();
        if (isRounded()) {
            canvas.clipPath(clipPath);
        }
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    private boolean isRounded() {
        if (bounds.isEmpty()) {
            return false;
        }
        for (float r : radii) {
            if (r > 0) {
                return true;
            }
        }
        return false;
    }

    private void updatePath() {
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }
}
