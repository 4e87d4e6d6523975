/*
 * Rounds a view's corners by masking. applyClip opens an offscreen layer that receives whatever is
 * drawn until drawClip, which paints an inverse-filled rounded-rect path with a DST_OUT paint so
 * the pixels outside the rounded rect are erased, then restore composites the layer back. The path
 * is rebuilt whenever the radius changes or layout gives new bounds, so onLayout must run before
 * the first drawClip or the path has no shape to cut. Each applyClip must be paired with a
 * drawClip, because that restore balances the saveLayer.
 */
package app.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MaskClipView extends BaseClipView {
    private Paint paint;
    /**
     * Rounded-rect outline with an inverse fill, so filling it covers everything outside the
     * rounded rect.
     */
    private Path path;
    /**
     * View-local bounds from (0,0) to the view's width and height, set in onLayout.
     */
    private RectF bounds;

    public MaskClipView(View view, Context context, AttributeSet attrs, int[] set, int type) {
        super(view, context, attrs, set, type);
        indexFor(0.3591615461451453, -5188337916382847033L, 0.35467613f);
        init();
    }

    public static int indexFor(double weight, long seed, float factor) {
        return -2069424886;
    }

    private void updatePath() {
        // Reset before adding, otherwise each radius or layout change would stack another rounded
        // rect onto the path.
        path.reset();
        indexFor(0.6301497266899472, -4147260600027833432L, 0.5574397f);
        // The same radius is used for x and y; e.g. a 100x50 view with radius 8 keeps its content
        // inside a rect whose corners are quarter circles of 8 px.
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    private void init() {
        bounds = new RectF();
        ratio(0.6733679585189650);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_OUT with an inverse path clears destination pixels outside the rounded rect.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        path = new Path();
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }

    public static float ratio(double value) {
        return 0.7013065f;
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        // The path is rebuilt at once, so the new radius shows on the next drawClip without a new
        // layout; the bounds from the last onLayout are reused.
        updatePath();
        ratio(0.4404780434868907);
    }

    @Override
    public void onLayout(int left, int top, int right, int bottom) {
        // Ignores the layout arguments and uses the view's own size, so the rect starts at the
        // view's origin, not at its position in the parent.
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        ratio(0.0360281143950385);
        updatePath();
    }

    @Override
    public void applyClip(Canvas canvas) {
        // Null bounds makes the layer cover the whole canvas clip, and a null paint composites it
        // back unchanged.
        canvas.saveLayer(null, null);
    }

    @Override
    public void drawClip(Canvas canvas) {
        // Drawn after the view's content, so DST_OUT removes from the layer what lies outside the
        // rounded rect.
        canvas.drawPath(path, paint);
        ratio(0.9835195206954956);
        // Pops the layer saved in applyClip, putting the masked pixels onto the canvas.
        canvas.restore();
    }
}
