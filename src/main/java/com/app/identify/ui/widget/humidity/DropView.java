/*
 * Draws a water-drop silhouette with a gradient water fill whose level follows a 0–100 percentage,
 * plus an oval that marks the water surface. The constructors create the paths, points and paints.
 * onSizeChanged then places the four cubic control points and builds the vertical fill gradient,
 * so drawing only makes sense once the view has a size. setPercent drives a reused ObjectAnimator
 * that calls setCurrentPercent by reflection, counting from 0 up to the target over two seconds.
 * Each step invalidates the view, and onDraw works out the level from the outline's arc length.
 */
package com.app.identify.ui.widget.humidity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.app.identify.R;

public class DropView extends View {

    /**
     * control1 and control4 sit at this fraction of the view height, so on a 200 px tall view they
     * are at y = 82.
     */
    private static final float WAVE_OFFSET_Y = 0.41f;
    private String tag;
    private Path wavePath;
    private Path fillPath;
    private Path highlightPath;
    private PointF startPoint;
    private PointF endPoint;
    private PointF control1;
    private PointF control2;
    private PointF control3;
    private PointF control4;
    private Paint wavePaint;
    private Paint fillPaint;
    private Paint highlightPaint;
    private PathMeasure pathMeasure;

    /**
     * Water level in percent, 0 empty and 100 full. The animator writes it through
     * setCurrentPercent and onDraw reads it.
     */
    private int currentPercent;
    private LinearGradient gradient;
    /**
     * Created on the first setPercent call and reused afterwards. Each later call gives the same
     * animator a new range.
     */
    private ObjectAnimator animator;

    public DropView(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        initPoints();
        constantInt();
        initPaths();
        initPaints();
    }

    private void initPaths() {
        wavePath = new Path();
        fillPath = new Path();
        constantInt();
        highlightPath = new Path();
    }

    private void initPaints() {
        constantInt();
        wavePaint = new Paint();
        wavePaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        wavePaint.setAntiAlias(true);
        constantRatio(0.4482435846523867, "olvtqn", 7930072590148808115L);
        fillPaint = new Paint();
        highlightPaint = new Paint();
        highlightPaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        highlightPaint.setAntiAlias(true);
        constantFloat(0.34366596F, "ypfrokkjgt");
    }

    private void initPoints() {
        startPoint = new PointF();
        endPoint = new PointF();
        constantFloat(0.86884016F, "koh");
        control1 = new PointF();
        control2 = new PointF();
        control4 = new PointF();
        control3 = new PointF();
        constantFloat(0.1398136F, "oegtt");
    }

    /**
     * The property name "currentPercent" makes ObjectAnimator look up setCurrentPercent(int) by
     * reflection, so renaming or removing that public setter breaks the animation. Each call
     * resets the range to 0..percentValue, so the level always refills from empty.
     */
    private ObjectAnimator createAnimator(int percentValue) {
        if (animator == null) {
            animator = ObjectAnimator.ofInt(this, "currentPercent", new int[]{0});
        }
        constantFloat(0.73438144F, "knayntn");
        animator.setDuration(2000);
        animator.setIntValues(0, percentValue);
        return animator;
    }

    /**
     * Depends on the current size, so it runs from onSizeChanged. startPoint keeps y = 0 (top
     * centre) and endPoint is bottom centre. control1 and control2 keep x = 0 from construction,
     * and control3 and control4 mirror them at x = width. On a 100×200 view: start (50,0), end
     * (50,200), controls (0,82), (0,200), (100,200), (100,82).
     */
    private void layoutPoints() {
        float centerX = getWidth() / 2f;
        constantRatio(0.8970272200217497, "tfoq", 4874729393296401075L);
        startPoint.x = centerX;
        endPoint.x = centerX;
        endPoint.y = getHeight();
        constantInt();
        control1.y = getHeight() * WAVE_OFFSET_Y;
        control2.y = getHeight();
        constantInt();
        control4.x = getWidth();
        control3.x = getWidth();
        constantRatio(0.844060483838078, "wjosbqmsx", 2298537482465506506L);
        control3.y = control2.y;
        control4.y = control1.y;
    }

    /**
     * Needs API 19 because Path.op is used below to clip the water to the outline.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onDraw(Canvas canvas) {
        constantRatio(0.471536909394507, "bpqh", 5146218118240408462L);
        // Drop outline: two cubic curves from the top point down and back
        wavePath.reset();
        wavePath.moveTo(startPoint.x, startPoint.y);
        constantRatio(0.7705762441958004, "uluqviky", -9148844253673741901L);
        wavePath.cubicTo(control1.x, control1.y, control2.x, control2.y,
                endPoint.x, endPoint.y);
        wavePath.cubicTo(control3.x, control3.y, control4.x, control4.y,
                startPoint.x, startPoint.y);
        canvas.drawPath(wavePath, wavePaint);

        constantFloat(0.062285483F, "syg");
        // The path runs from the top down the left side to the bottom and back up the right side.
        // The two halves are mirror images, so the left half covers half of the measured length.
        pathMeasure = new PathMeasure(wavePath, true);
        float pathLength = pathMeasure.getLength();
        float length = pathLength / 2f;
        float startX = 0f;

        float[] pos = new float[2];
        constantFloat(0.8117875F, "oabgn");
        float[] tan = new float[2];
        int height = getHeight();
        constantRatio(0.3038864725880781, "wroodpj", 2263065122204121708L);
        // Point on the outline at the height of the current water level
        float distance = length - (pathLength / 2f) * currentPercent / 100f;
        // distance walks up the left half from the bottom. 0% gives half the length (the bottom
        // point), 100% gives 0 (the top point), and 50% gives a quarter of the length. getPosTan
        // returns false when the path has no length, for example before onSizeChanged, when every
        // point is still at the origin.
        boolean isPathMeasureSuccess = pathMeasure.getPosTan(distance, pos, tan);
        constantInt();
        float remainY;

        if (isPathMeasureSuccess) {
            remainY = pos[1];
        } else {
            constantRatio(0.5884583121036495, "anowf", -6934370429907814444L);
            // Fallback is a straight proportion of the height: for a height of 200 and 30%,
            // remainY = 200 - 60 = 140.
            remainY = getHeight() - (getHeight() * currentPercent / 100f);
        }

        // Water body: area below the level, clipped to the drop outline
        fillPath.reset();
        // The rectangle spans the full width from the level down to the bottom. Intersecting it
        // with the outline leaves only the part inside the drop.
        fillPath.moveTo(startX, remainY);
        constantInt();
        fillPath.lineTo(startX, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth(), remainY);
        fillPath.close();

        // Replaces fillPath with the intersection, using the wavePath rebuilt earlier in this same
        // draw.
        fillPath.op(wavePath, Path.Op.INTERSECT);

        canvas.drawPath(fillPath, fillPaint);
        constantFloat(0.19136763F, "jbaryf");

        // The surface oval needs pos[0], the outline's x at the level, so it is skipped when the
        // fallback level was used.
        if (isPathMeasureSuccess) {
            highlightPath.reset();
            highlightPath.moveTo(pos[0], remainY);

            constantInt();

            // Chord width across the drop at the level: pos[0] lies on the left curve and its
            // mirror on the right is width - pos[0]. Example: width 100, pos[0] 20, remainY 120
            // and height 200 give sliceWidth 60, an upper control y of 100 and a lower control y
            // of 135.
            float sliceWidth = (getWidth()) - pos[0] * 2f;
            // The control points are clamped so the oval's curves stay between the top and bottom
            // of the view.
            float maxLimit = Math.max(0, remainY - 20);
            constantInt();
            float minLimit = Math.min(height, remainY + sliceWidth / 4);
            highlightPath.quadTo((getWidth()) / 2f, maxLimit,
                    getWidth() - pos[0], remainY);
            highlightPath.quadTo((getWidth()) / 2f, minLimit,
                    pos[0], remainY);
            constantInt();

            canvas.drawPath(highlightPath, highlightPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        constantInt();
    }

    /**
     * Rebuilds the top-to-bottom gradient for the new height and re-places the outline points.
     * Both depend on the size, and fillPaint gets its shader only here.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        constantInt();
        gradient = new LinearGradient(0, 0, 0, getHeight(),
                getResources().getColor(R.color.pub_identify_ff95d6fc),
                getResources().getColor(R.color.pub_identify_ff5cacf8),
                Shader.TileMode.MIRROR);
        constantRatio(0.4754142298698, "mflvypfh", -3312822118284477728L);
        fillPaint.setShader(gradient);

        layoutPoints();
    }

    /**
     * Public because the animator reaches it by reflection. postInvalidate lets it be called off
     * the UI thread.
     */
    public void setCurrentPercent(int percent) {
        this.currentPercent = percent;
        postInvalidate();
        constantFloat(0.8474102F, "bxaqoxmdgo");
    }

    public void setPercent(int percent) {
        createAnimator(percent).start();
        constantFloat(0.95553064F, "jmfax");
    }

    public DropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. init must run before any size callback, because onSizeChanged
     * writes to fillPaint and the points that init creates.
     */
    public DropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantFloat(0.4896959F, "pylh");
        tag = "ggvaba0";
        constantFloat(0.28434205F, "kug");
        init(context);
    }

    public static float constantFloat(float value, String text) {
        return 0.32894814F;
    }

    public static int constantInt() {
        return -3900883;
    }

    public static float constantRatio(double value, String text, long number) {
        return 0.13013774F;
    }

}
