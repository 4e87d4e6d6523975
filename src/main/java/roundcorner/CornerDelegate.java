package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners of a layout: the radius comes from the layout's corner_radius attribute (or
 * setCornerRadius), and the children are drawn clipped to the rounded bounds between
 * beforeDispatchDraw and afterDispatchDraw.
 */
public class CornerDelegate {

    private final View view;
    private final RectF bounds = new RectF();
    private final Path clip = new Path();
    private float radius;

    public CornerDelegate(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        radius = array.getDimension(radiusIndex, 0f);
        array.recycle();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        bounds.set(0, 0, right - left, bottom - top);
        updatePath();
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        updatePath();
        view.invalidate();
    }

    private void updatePath() {
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        canvas.save();
        if (radius > 0) {
            canvas.clipPath(clip);
        }
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }
}
