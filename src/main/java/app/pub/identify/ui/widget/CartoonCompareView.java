/*
 * Draws a before/after comparison of two sample images: the cartoon bitmap fills the view, and the
 * original bitmap is drawn over it only to the right of a vertical divider, so dragging the
 * divider shows more of one image and less of the other. onSizeChanged centers the divider, and
 * onLayout records the size that setRound uses to clip rounded corners. onDraw rebuilds the touch
 * strip and handle rectangle from dividerX on every pass, and onTouchEvent moves dividerX and
 * invalidates. A tip bubble sits above the handle until the first accepted drag, and
 * setSampleIndex swaps both bitmaps as a pair.
 */
package app.pub.identify.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.example.app.R;

public class CartoonCompareView extends View {

    private static final String TAG = "Preview";
    private Bitmap cartoonBitmap;
    private Bitmap originalBitmap;
    private Bitmap sliderButton;

    private Paint bitmapPaint;      // 位图画笔
    private Paint dividerPaint;    // 画分隔线的画笔

    private int viewWidth;  // 控件宽度
    private int viewHeight; // 控件高度

    private int handleWidth;    // 滑动按钮的宽度和高度
    private int handleHeight;

    /**
     * Stays 0 until onSizeChanged sets it to half the width; onDraw and onTouchEvent both read it.
     */
    private int dividerX;       // 分隔线所在x位置

    /**
     * Built only in onDraw, so it is null before the first draw and isPointInside then rejects
     * every press.
     */
    private Rect touchRect; // 感应拖动的区域
    private Rect handleRect;

    private Paint textPaint;
    private Paint tipPaint;

    /**
     * Set true at construction and cleared by the first accepted ACTION_MOVE; nothing here sets it
     * back, setSampleIndex included.
     */
    private boolean showTip;

    public CartoonCompareView(Context context) {
        this(context, null);
    }

    public CartoonCompareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartoonCompareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showTip = true;
        // 给位图和画笔设置初始值
        cartoonBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        originalBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pub_identify_4_sample_1);
        sliderButton = BitmapFactory.decodeResource(this.getResources(), R.drawable.pub_identify_4_slide_btn);

        bitmapPaint = new Paint();

        dividerPaint = new Paint();
        dividerPaint.setColor(0xFFFFFFFF);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setStrokeWidth(SizeUtils.dp2px(1.5f));

        handleWidth = SizeUtils.dp2px(25);
        handleHeight = handleWidth;

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setAntiAlias(true);

        tipPaint = new Paint();
        tipPaint.setAntiAlias(true);
        tipPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tipPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 绘制四个角的圆角
     *
     * @param canvas 画布
     */
    private void setRound(Canvas canvas) {
        int radius = SizeUtils.dp2px(10);
        // Each axis needs room for two radii, e.g. 10dp at density 3 gives 30px, so the view must
        // be at least 60px wide and more than 60px tall; smaller views get no clip and keep square
        // corners.
        int minWidth = Math.max(radius, radius) + Math.max(radius, radius);
        int minHeight = Math.max(radius, radius) + Math.max(radius, radius);

        //对于宽高度太小时直接返回
        if (viewWidth < minWidth || viewHeight <= minHeight) {
            return;
        }

        // The path runs along each edge inset by radius and turns each corner with a quadratic
        // curve whose control point is the corner itself.
        Path path = new Path();

        //四个圆角
        path.moveTo(radius, 0);
        path.lineTo(viewWidth - radius, 0);
        path.quadTo(viewWidth, 0, viewWidth, radius);
        path.lineTo(viewWidth, viewHeight - radius);
        path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
        path.lineTo(radius, viewHeight);
        path.quadTo(0, viewHeight, 0, viewHeight - radius);
        path.lineTo(0, radius);
        path.quadTo(0, 0, radius, 0);

        // This clip is set before onDraw calls save(), so the later restore() keeps it and the
        // divider and handle are clipped to the rounded shape as well.
        canvas.clipPath(path);
    }

    private boolean isPointInside(float x, float y, Rect r) {
        // Edges count as inside, so a press exactly on right or bottom still hits.
        return null != r && (x >= r.left && x <= r.right && y >= r.top && y <= r.bottom);
    }

    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(this.getResources(), resId);
    }

    private Bitmap fitBitmap(Bitmap lBitmap) {
        // A bitmap narrower in ratio than the view is scaled to the view width, otherwise to the
        // view height, so the result covers the view and overflows on the other axis; e.g. 400x800
        // (0.5) in a 1000x1000 view (1.0) scales by 2.5 to 1000x2000.
        float bitmapRatio = (float) lBitmap.getWidth() / (float) lBitmap.getHeight();
        float screenRatio = (float) getWidth() / (float) getHeight();
        float scaleXY = (float) getWidth() / lBitmap.getWidth();
        float scaleYX = (float) getHeight() / lBitmap.getHeight();

        Matrix matrix = new Matrix();
        if (bitmapRatio < screenRatio) {
            matrix.postScale(scaleXY, scaleXY);
        } else {
            matrix.postScale(scaleYX, scaleYX);
        }

        // The scaled copy is returned as a new bitmap, and onDraw stores it back into the field it
        // came from.
        return Bitmap.createBitmap(lBitmap, 0, 0, lBitmap.getWidth(), lBitmap.getHeight(), matrix, true);
    }

    private void updateTouchRect() {
        // The strip is one handle wide, centered on the divider and full height, so a press
        // anywhere along the line starts a drag, not only on the handle image.
        int left = dividerX - handleWidth / 2;
        touchRect = new Rect(left, 0, left + handleWidth, getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 圆角控制
        setRound(canvas);
        // 计算有效击中范围
        updateTouchRect();
        // 绘制cartoon位图
        cartoonBitmap = fitBitmap(cartoonBitmap);
        // Centering gives a negative offset on the overflowing axis, cropping both sides equally:
        // a 2000px-tall bitmap in a 1000px view is drawn at top -500.
        canvas.drawBitmap(cartoonBitmap, (getWidth() - cartoonBitmap.getWidth()) / 2, (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);

        // 保存画布
        canvas.save();
        // Scaled the same way as the cartoon bitmap, so two samples of the same size line up
        // exactly under the divider.
        originalBitmap = fitBitmap(originalBitmap);
        // 应用画布剪裁区域
        canvas.clipRect(dividerX, 0, getWidth(), getHeight());
        // 在剪裁区域内显示原图
        canvas.drawBitmap(originalBitmap, (getWidth() - originalBitmap.getWidth()) / 2, (getHeight() - originalBitmap.getHeight()) / 2, bitmapPaint);

        // 恢复画布
        canvas.restore();

        // 绘制白色分割线
        canvas.drawLine(dividerX, 0, dividerX, getHeight(), dividerPaint);

        // 绘制滑动按钮
        if (null == handleRect) {
            handleRect = new Rect();
        }

        handleRect.left = dividerX - handleWidth / 2;
        // The handle center lands at three quarters of the height: with height 800 and handle 75,
        // top is 200 + 362 = 562 and center 600.
        handleRect.top = getHeight() / 4 + (getHeight() - handleHeight) / 2;
        handleRect.right = handleRect.left + handleWidth;
        handleRect.bottom = handleRect.top + handleHeight;
        // A null source rect stretches the whole slider bitmap into handleRect.
        canvas.drawBitmap(sliderButton, null, handleRect, bitmapPaint);

        if (showTip) {
            // 提示框
            Rect bounds = new Rect();
            String tip = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(tip, 0, tip.length(), bounds);
            int tipTextWidth = bounds.width();
            int tipTextHeight = bounds.height();
            Rect tipRect = new Rect();
            // The bubble sits 6dp right of the divider and 12dp above the handle, padded 12dp left
            // and right and 8dp above and below the measured text.
            tipRect.left = dividerX + SizeUtils.dp2px(6);
            tipRect.bottom = handleRect.top - SizeUtils.dp2px(12);
            tipRect.top = tipRect.bottom - tipTextHeight - SizeUtils.dp2px(16);
            tipRect.right = tipRect.left + tipTextWidth + SizeUtils.dp2px(24);
            canvas.drawRoundRect(new RectF(tipRect), SizeUtils.dp2px(10), SizeUtils.dp2px(10), tipPaint);
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            // Centers the font box vertically: with top -30 and bottom 8, the baseline is the rect
            // midpoint plus 19 minus 8, i.e. 11px below the middle.
            int baseline = tipRect.top + (tipRect.height() / 2) + (fm.bottom - fm.top) / 2 - fm.bottom;
            canvas.drawText(tip, tipRect.left + SizeUtils.dp2px(12), baseline, textPaint);
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for setRound, which reads these fields rather than calling getWidth again.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change moves the divider back to the center, dropping any dragged position.
        dividerX = getWidth() / 2;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only presses inside the strip are claimed; returning true keeps the MOVE events
                // of this gesture coming here, while other presses go to super.onTouchEvent, whose
                // result decides that instead.
                if (isPointInside(event.getX(), event.getY(), touchRect)) {
                    // 禁止父View拦截触摸事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within one handle width of either edge are ignored, e.g. width 1080 and
                // handle 75 accept only x between 75 and 1005, so the handle stays inside the
                // view.
                if ((event.getX() <= handleWidth
                        || event.getX() >= (getWidth() - handleWidth))) {
                    break;
                }

                // The divider follows the raw finger x; touchRect and handleRect catch up on the
                // redraw that invalidate requests.
                dividerX = (int) event.getX();
                showTip = false;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setSampleIndex(int sampleIndex) {
        // 2 and 3 pick their own pair, while 1 and any other value load the same pair as the
        // constructor; full-size resources are loaded and the next onDraw scales them.
        switch (sampleIndex) {
            case 2:
                originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
            case 1:
            default:
                originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        invalidate();
    }
}
