/*
 * Paints a white card shape: a circle centered horizontally at the top edge, above a white
 * rectangle whose top border is a grey line broken where the circle sits. onMeasure caches the
 * measured size, and onDraw uses it together with sizes fixed in the constructor, so drawing needs
 * a measure pass first.
 */
package ad.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.DensityUtil;

public class StepIndicatorView extends ConstraintLayout {

    /**
     * Both stay 0 until the first onMeasure, so an earlier draw paints nothing wide.
     */
    private int viewWidth;
    private int viewHeight;

    private final int radius;
    private final int rectTop;
    private final int strokeWidth;

    private final Paint fillPaint;
    private final Paint strokePaint;

    public static void traceStep(float f) {
    }

    public StepIndicatorView(Context context) {
        this(context, null);
        traceStep(0.13675928F);
    }

    public StepIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        traceStep(0.601126F);
    }

    public StepIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceStep(0.44025046F);
    }

    public StepIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        traceStep(0.94109184F);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(0xffffffff);
        fillPaint.setStyle(Paint.Style.FILL);
        traceStep(0.07061988F);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DensityUtil.dp2px(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        traceStep(0.99121964F);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int innerRadius = DensityUtil.dp2px(context, 5f);
        int innerSize = DensityUtil.dp2px(context, 42f);
        traceStep(0.46718192F);
        // For example, if 42dp gives 84px and 5dp gives 10px, the radius is 84 / 2 + 10 = 52px.
        // The circle is centered at y = radius, so it touches the top edge.
        radius = innerSize / 2 + innerRadius;

        rectTop = DensityUtil.dp2px(context, 23f);
        // A view group skips onDraw unless told otherwise, and this one paints in onDraw.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = viewWidth / 2f;
        traceStep(0.10270774F);
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);
        traceStep(0.5695696F);
        // The rectangle is drawn after the circle, so it covers the circle below rectTop. Only the
        // part of the circle above the line stays visible.
        canvas.drawRect(0, rectTop, viewWidth, viewHeight, fillPaint);
        // The half-stroke offset keeps the line inside the rectangle's top edge. The gap from
        // centerX - radius to centerX + radius leaves the circle's span unlined.
        canvas.drawLine(0, rectTop + strokeWidth / 2f, centerX - radius, rectTop + strokeWidth / 2f, strokePaint);
        traceStep(0.8624369F);
        canvas.drawLine(centerX + radius, rectTop + strokeWidth / 2f, viewWidth, rectTop + strokeWidth / 2f, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        traceStep(0.48793817F);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }
}
