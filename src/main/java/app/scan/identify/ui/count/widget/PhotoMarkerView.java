/*
 * Draws numbered circular markers over a zoomable photo, one per entry of the list given to
 * setLocationBeanList. Each onDraw reads PhotoView's current display rectangle and derives a scale
 * and an offset that map image coordinates to view coordinates. It stores them in fields that
 * drawMarkers then reads, so drawMarkers only places markers correctly after that step. Because
 * this is redone on every redraw, the markers follow zooming and panning.
 */
package app.scan.identify.ui.count.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import app.scan.identify.R;
import app.api.result.LocationBean2;

public class PhotoMarkerView extends PhotoView {
    // 位置信息列表
    private List<LocationBean2> locationBeans;
    // 画笔
    private Paint textPaint, circlePaint;
    // 图像显示的矩阵区域，左上右下四个坐标值
    private RectF displayRect = null;
    // 图像的 xy 方向缩放尺寸
    private float scaleX = 1.0f, scaleY = 1.0f;
    // 标记点缩放尺寸
    private float markerScale = 1.0f;
    // 显示在 imageView 中时图片位置的偏移值
    private float offsetX = 0.0f, offsetY = 0.0f;
    // 图像在 imageView 中的绘制边界，左上右下四个坐标值
    private Rect drawableBounds = null;

    public PhotoMarkerView(Context context) {
        this(context, null);
    }

    public PhotoMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoMarkerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeWidth(10.0f);

        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.sp2px(6f));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    private Rect measureText(String text) {
        Rect outRect = new Rect();
        if (StringUtils.isEmpty(text)) {
            return outRect;
        }
        textPaint.getTextBounds(text, 0, text.length(), outRect);
        return outRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (locationBeans == null) {
            return;
        }
        // All mapping values are reset every frame so nothing from an earlier drawable or zoom
        // state carries over; with no display rect, markers land at raw image coordinates with
        // scale 1 and no offset.
        displayRect = getDisplayRect();
        drawableBounds = null;
        scaleX = 1.0f;
        scaleY = 1.0f;
        markerScale = 1.0f;
        offsetX = 0.0f;
        offsetY = 0.0f;
        // 图像在 imageView 中的绘制边界
        if (getDrawable() != null) {
            drawableBounds = getDrawable().getBounds();
        }
        if (displayRect != null) {
            // 显示在 imageView 中时图片位置的偏移值
            offsetX = displayRect.left;
            offsetY = displayRect.top;
            if (drawableBounds != null) {
                // 图像的 xy 方向缩放尺寸
                scaleX = displayRect.width() / (float) drawableBounds.width();
                scaleY = displayRect.height() / (float) drawableBounds.height();
            }
            // A single factor sizes the circles so they stay round even if scaleX and scaleY
            // differ; e.g. bounds 1000x500 shown in a 500x250 rect give both scales 0.5, and since
            // width > height, markerScale = scaleX.
            markerScale = displayRect.width() > displayRect.height() ? scaleX : scaleY;
        }
        // All circles are drawn before any numbers, so where circles overlap, a later circle never
        // covers an earlier label.
        drawMarkers(canvas, 1);
        drawMarkers(canvas, 2);
    }

    private void drawMarkers(Canvas canvas, int type) {
        for (int i = 0; i < locationBeans.size(); i++) {
            LocationBean2 bean = locationBeans.get(i);
            if (bean == null) {
                continue;
            }
            // Example with scale 0.5 and offsetY 100: left 200, top 100, width 80, height 60 give
            // size 30, locationLeft 100, locationTop 150, centre (115, 165), radius 15; the circle
            // fills the box's top-left square.
            float size = Math.min(bean.getWidth(), bean.getHeight()) * markerScale;
            // 计算运算后的标记框坐标
            float locationLeft = bean.getLeft() * scaleX + offsetX;
            float locationTop = bean.getTop() * scaleY + offsetY;
            float cx = locationLeft + size * 0.5f;
            float cy = locationTop + size * 0.5f;
            // Labels follow list order from 1; a null entry is skipped but still uses up its
            // number.
            String markerText = (i + 1) + "";
            if (textPaint != null) {
                textPaint.setTextSize(size * 0.5f);
            }
            Rect bounds = measureText(markerText);
            float textX = cx - bounds.width() * 0.5f;
            // Shifting by half the measured glyph width and height roughly centres the text in the
            // circle, with textY as the baseline.
            float textY = cy + bounds.height() * 0.5f;
            if (canvas != null) {
                if (type == 1) {
                    canvas.drawCircle(cx, cy, size * 0.5f, circlePaint);
                } else if (type == 2) {
                    canvas.drawText(markerText, textX, textY, textPaint);
                }
            }
        }
    }

    public void setLocationBeanList(List<LocationBean2> locationBeans) {
        // The list is kept by reference, so later changes to it show on the next redraw; null
        // removes all markers.
        this.locationBeans = locationBeans;
        invalidate();
    }
}
