/*
 * Draws a thermometer: a rounded white card with a shadowed outline, a tube that ends in a round
 * bulb, a two-sided scale labelled from -20 to 40 in steps of ten, a °C mark, a gradient-filled
 * liquid column and a sun bitmap over the bulb. The constructor creates every rect, point, path
 * and paint once. onSizeChanged places all points from the view size and padding. onDraw reads
 * those points and derives only the liquid top from currentTemp on each pass. setCurrentTempValue
 * runs an ObjectAnimator that calls setMCurrentTempValue on each frame, and each call redraws the
 * view with the new liquid height.
 */
package com.app.identify.ui.widget.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

/**
 * 支持温度数值动画的温度计view
 *
 * 低于-24℃的温度按-24℃处理，动画从-24℃开始变化到目标温度
 */
public class ThermometerView extends View {

    /* == 特殊常量 == */
    /*
     * kappa
     * 使用4条三次贝塞尔曲线来逼近圆的kappa常量
     */
    private static final float KAPPA = 0.5522848f;

    /* == rect == */
    private RectF outerRect;
    /**
     * Rect filled white, inset from each edge by half the outline stroke width plus padding (2dp
     * with the 4dp stroke), while outerRect is inset by only a quarter of it.
     */
    private RectF innerRect;
    /**
     * Box that the sun bitmap is scaled into: the bulb's 50dp width, from the tube/bulb junction
     * down to the bulb's lowest point.
     */
    private RectF sunRect;

    /* == 控制点 == */
    // 水滴的圆心
    private PointF centerPoint;
    // 管身顶部及管身四角的点
    private PointF topCenterPoint;
    /**
     * The tube's left wall just below its rounded top; with waveRight it sits 11.5dp either side
     * of centerX, so the tube is 23dp wide.
     */
    private PointF wavePointLeft;
    /**
     * The left wall where the tube meets the bulb, 50dp above the bulb's lowest point, which is
     * level with the top of the bulb circle.
     */
    private PointF waveLeftTop;
    private PointF waveRight;
    private PointF bulbRightTop;
    // 水滴的底部点
    private PointF bulbCenter;
    // 管身顶部圆角的两个控制点
    private PointF bodyCtrlTop;
    private PointF bodyCtrlRight;
    // 水滴左侧曲线的控制点 / 管身与水滴交界处的控制点
    private PointF ctrlTopLeft;
    private PointF ctrlTopRight;
    private PointF ctrlRightLower;
    // 水滴左右两侧的点
    private PointF bulbLeftCtrl;
    private PointF bulbRightCtrl;
    // 用于绘制贝塞尔曲线水滴的点
    private PointF ctrlBulbLeft;
    private PointF ctrlBulbTop;
    private PointF ctrlBulbRight;
    /**
     * Kappa times the bulb radius: how far each cubic control point sits from the end of the
     * quarter circle it shapes.
     */
    private float bulbCtrlOffset;
    /**
     * Radius of the bulb circle in pixels (25dp); onSizeChanged also uses a literal 25dp for the
     * same distance, so both must change together.
     */
    private float bulbRadius;
    // 刻度线底部两个起点
    private PointF scaleLeftEnd;
    private PointF scaleRightEnd;
    // 刻度顶部两个点
    private PointF scaleTop;
    private PointF scaleRightTop;
    // 刻度总长度
    private float scaleLength;
    // 刻度线间隔
    private float tickSpacing;
    // 中心点x坐标
    private float centerX;
    // 刻度值
    private int tickValue;
    // 当前温度
    private int currentTemp;
    // 水银液面顶部的控制点
    private PointF liquidTop;
    /**
     * The liquid surface meets the tube walls 12dp below liquidTop; liquidCtrlRight lies on the
     * left wall and liquidCornerRight on the right wall.
     */
    private PointF liquidCtrlRight;
    private PointF liquidCornerRight;
    private PointF liquidEndPoint;
    private PointF liquidCtrlLeft;

    /* == path == */
    private Path bodyPath;
    /**
     * Rebuilt on every draw, because its top follows currentTemp.
     */
    private Path liquidPath;

    /* == paint == */
    // 阴影线
    private Paint outlinePaint;
    // 白色填充
    private Paint fillPaint;
    // 管身填充
    private Paint bodyFillPaint;
    // 大号刻度
    private Paint majorTickPaint;
    // 小号刻度
    private Paint minorTickPaint;
    // 刻度线数字
    private Paint labelPaint;
    // 摄氏度符号
    private Paint unitTextPaint;
    // 水银液面 渐变画笔
    private Paint liquidPaint;

    /* == 渐变颜色 == */
    private LinearGradient liquidGradient;

    /* == 太阳图标 == */
    private Bitmap sunBitmap;

    /* == 动画 == */
    private ObjectAnimator tempAnimator;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Starting at -24 puts the liquid top on the lowest tick before any animation has run.
     */
    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentTemp = -24;
        init(context);
    }

    private void init(Context context) {
        Resources resources = getResources();

        // Both values depend only on display density, so they are fixed here and are not
        // recomputed on resize.
        bulbRadius = SizeUtils.dp2px(25.0f);
        bulbCtrlOffset = bulbRadius * KAPPA;

        // 太阳
        sunBitmap = BitmapFactory.decodeResource(resources, R.drawable.pub_identify_4_thermometer_bottom_sun_shine);

        // onSizeChanged writes into these objects without null checks for the points, so they must
        // exist before the first layout.
        initRects();
        initPoints();
        initPaths();
        initPaints();
    }

    /**
     * 初始化矩形
     */
    private void initRects() {
        innerRect = new RectF();
        outerRect = new RectF();

        sunRect = new RectF();
    }

    /**
     * 初始化点
     */
    private void initPoints() {
        centerPoint = new PointF();
        topCenterPoint = new PointF();
        bulbCenter = new PointF();
        wavePointLeft = new PointF();
        waveRight = new PointF();
        waveLeftTop = new PointF();
        bulbRightTop = new PointF();
        bulbLeftCtrl = new PointF();
        bulbRightCtrl = new PointF();
        bodyCtrlTop = new PointF();
        bodyCtrlRight = new PointF();
        ctrlTopLeft = new PointF();
        ctrlTopRight = new PointF();
        ctrlRightLower = new PointF();
        ctrlBulbLeft = new PointF();
        ctrlBulbTop = new PointF();
        ctrlBulbRight = new PointF();

        scaleLeftEnd = new PointF();
        scaleRightEnd = new PointF();

        scaleTop = new PointF();
        scaleRightTop = new PointF();

        liquidTop = new PointF();
        liquidCtrlRight = new PointF();
        liquidCornerRight = new PointF();
        liquidCtrlLeft = new PointF();
        liquidEndPoint = new PointF();
    }

    private void initPaths() {
        bodyPath = new Path();
        liquidPath = new Path();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        Resources resources = getResources();

        // 外框线
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(SizeUtils.dp2px(4.0f));
        outlinePaint.setColor(resources.getColor(R.color.pub_identify_fff5faff));
        // The shadow is offset 2dp upward with an 11dp blur, so it shows mostly above the card.
        outlinePaint.setShadowLayer(SizeUtils.dp2px(11.0f), 0, -SizeUtils.dp2px(2.0f), resources.getColor(R.color.pub_identify_ff9fa9b9));

        // 白色填充
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(resources.getColor(R.color.pub_identify_ffffffff));

        // 管身填充
        bodyFillPaint = new Paint();
        bodyFillPaint.setStyle(Paint.Style.FILL);
        bodyFillPaint.setColor(resources.getColor(R.color.pub_identify_fff2f2f2));

        // 大号刻度
        majorTickPaint = new Paint();
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setStrokeWidth(SizeUtils.dp2px(2.0f));
        majorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        majorTickPaint.setStrokeCap(Paint.Cap.ROUND);
        majorTickPaint.setColor(resources.getColor(R.color.pub_identify_ff9fa1ce));

        // 小号刻度
        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(resources.getColor(R.color.pub_identify_ffe5e5e5));

        // 刻度线数字
        labelPaint = new Paint();
        labelPaint.setColor(resources.getColor(R.color.pub_identify_ff5b5da3));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.sp2px(12.0f));

        // 摄氏符号
        unitTextPaint = new Paint();
        unitTextPaint.setColor(resources.getColor(R.color.pub_identify_ff5b5da3));
        unitTextPaint.setAntiAlias(true);
        unitTextPaint.setTextSize(SizeUtils.sp2px(17.0f));

        // 水银液 彩色填充渐变
        liquidPaint = new Paint();
        liquidPaint.setAntiAlias(true);
        // liquidGradient is still null here, so the paint starts with no shader; onDraw builds a
        // new gradient before each liquid fill.
        liquidPaint.setShader(liquidGradient);
        liquidPaint.setShadowLayer(SizeUtils.dp2px(8.0f), SizeUtils.dp2px(4.0f), SizeUtils.dp2px(2.0f), resources.getColor(R.color.pub_identify_ff7fc7f3));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 描边宽度
        float fStrokeOuter = outlinePaint != null ? outlinePaint.getStrokeWidth() : 0;
        float fStrokeInner = fStrokeOuter / 2;

        // 安全间隔，防止裁剪
        float fSafeDistance = fStrokeInner / 2;

        // 内边框矩形
        if (innerRect == null) {
            innerRect = new RectF();
        }
        innerRect.left = fStrokeInner + getPaddingLeft();
        innerRect.top = fStrokeInner + getPaddingTop();
        innerRect.right = w - fStrokeInner - getPaddingRight();
        innerRect.bottom = h - fStrokeInner - getPaddingBottom();

        // 描边线矩形
        if (outerRect == null) {
            outerRect = new RectF();
        }
        outerRect.left = fSafeDistance + getPaddingLeft();
        outerRect.top = fSafeDistance + getPaddingTop();
        outerRect.right = w - fSafeDistance - getPaddingRight();
        outerRect.bottom = h - fSafeDistance - getPaddingBottom();

        // 中点
        centerX = w / 2F;
        // The tube top sits 32dp below the outline's top edge, and the bulb's lowest point sits
        // 34dp above its bottom edge; every other point is placed relative to these two.
        topCenterPoint.x = centerX;
        topCenterPoint.y = outerRect.top + SizeUtils.dp2px(32.0f);
        bulbCenter.x = centerX;
        bulbCenter.y = outerRect.bottom - SizeUtils.dp2px(34);
        wavePointLeft.x = centerX - SizeUtils.dp2px(11.5f);
        waveRight.x = centerX + SizeUtils.dp2px(11.5f);
        wavePointLeft.y = topCenterPoint.y + SizeUtils.dp2px(12.0f);
        waveRight.y = wavePointLeft.y;
        waveLeftTop.x = wavePointLeft.x;
        waveLeftTop.y = bulbCenter.y - SizeUtils.dp2px(50.0f);
        bulbRightTop.x = waveRight.x;
        bulbRightTop.y = waveLeftTop.y;
        bulbLeftCtrl.x = centerX - SizeUtils.dp2px(25.0f);
        bulbLeftCtrl.y = bulbCenter.y - SizeUtils.dp2px(25.0f);
        bulbRightCtrl.x = centerX + SizeUtils.dp2px(25.0f);
        bulbRightCtrl.y = bulbLeftCtrl.y;

        // Both corner controls sit at the walls' x and level with the top center, so each
        // quadratic from the top center bends into a rounded cap 12dp tall.
        bodyCtrlTop.x = wavePointLeft.x;
        bodyCtrlTop.y = topCenterPoint.y;
        bodyCtrlRight.x = waveRight.x;
        bodyCtrlRight.y = topCenterPoint.y;
        // The cubic from the bulb's left extreme to its lowest point uses controls shifted by
        // kappa times the radius (about 13.8dp for 25dp), which approximates a quarter circle; the
        // right side mirrors this.
        ctrlTopLeft.x = bulbLeftCtrl.x;
        ctrlTopLeft.y = bulbLeftCtrl.y + bulbCtrlOffset;
        // 管身与水滴交界处的控制点
        ctrlTopRight.x = bulbLeftCtrl.x;
        // These junction controls sit on the bulb's outer x, 23 pixels below the junction, so each
        // wall flares outward into the bulb.
        ctrlTopRight.y = waveLeftTop.y + 23;
        ctrlRightLower.x = bulbRightCtrl.x;
        ctrlRightLower.y = bulbRightTop.y + 23;
        ctrlBulbLeft.x = centerX - bulbCtrlOffset;
        ctrlBulbLeft.y = bulbCenter.y;
        ctrlBulbTop.x = centerX + bulbCtrlOffset;
        ctrlBulbTop.y = bulbCenter.y;
        ctrlBulbRight.x = bulbRightCtrl.x;
        ctrlBulbRight.y = bulbRightCtrl.y + bulbCtrlOffset;

        centerPoint.x = centerX;
        centerPoint.y = bulbCenter.y - SizeUtils.dp2px(25.0f);

        // 刻度
        scaleLeftEnd.x = waveLeftTop.x - SizeUtils.dp2px(10.0f);
        scaleLeftEnd.y = waveLeftTop.y - SizeUtils.dp2px(10.0f);
        scaleRightEnd.x = bulbRightTop.x + SizeUtils.dp2px(10.0f);
        scaleRightEnd.y = bulbRightTop.y - SizeUtils.dp2px(10.0f);
        // 刻度顶部两个点
        scaleTop.x = scaleLeftEnd.x;
        scaleTop.y = topCenterPoint.y + SizeUtils.dp2px(40.0f);
        scaleRightTop.x = scaleRightEnd.x;
        scaleRightTop.y = scaleTop.y;
        // The scale holds 73 equal intervals; for example, a 365px scaleLength gives a tickSpacing
        // of 5px.
        scaleLength = scaleLeftEnd.y - scaleTop.y;
        tickSpacing = scaleLength / 73;

        sunRect.top = waveLeftTop.y;
        sunRect.bottom = bulbCenter.y;
        sunRect.left = bulbLeftCtrl.x;
        sunRect.right = bulbRightCtrl.x;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 刻度设置
        tickValue = -74 + 54;

        // 绘制阴影外框线和白色填充
        canvas.drawRoundRect(outerRect, SizeUtils.dp2px(66.0f), SizeUtils.dp2px(66.0f), outlinePaint);
        canvas.drawRoundRect(innerRect, SizeUtils.dp2px(66.0f), SizeUtils.dp2px(66.0f), fillPaint);

        // 未使用的画笔
        Paint p = new Paint();
        p.setColor(Color.RED);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setStrokeWidth(SizeUtils.dp2px(6.0f));

        // 绘制温度计管身和水滴的填充
        bodyPath.reset();
        bodyPath.moveTo(topCenterPoint.x, topCenterPoint.y);
        bodyPath.quadTo(bodyCtrlTop.x, bodyCtrlTop.y, wavePointLeft.x, wavePointLeft.y);
        bodyPath.lineTo(waveLeftTop.x, waveLeftTop.y);
        bodyPath.quadTo(ctrlTopRight.x, ctrlTopRight.y, bulbLeftCtrl.x, bulbLeftCtrl.y);
        bodyPath.cubicTo(ctrlTopLeft.x, ctrlTopLeft.y, ctrlBulbLeft.x, ctrlBulbLeft.y, bulbCenter.x, bulbCenter.y);
        bodyPath.cubicTo(ctrlBulbTop.x, ctrlBulbTop.y, ctrlBulbRight.x, ctrlBulbRight.y, bulbRightCtrl.x, bulbRightCtrl.y);
        bodyPath.quadTo(ctrlRightLower.x, ctrlRightLower.y, bulbRightTop.x, bulbRightTop.y);
        bodyPath.lineTo(waveRight.x, waveRight.y);
        bodyPath.quadTo(bodyCtrlRight.x, bodyCtrlRight.y, topCenterPoint.x, topCenterPoint.y);
        canvas.drawPath(bodyPath, bodyFillPaint);

        String tickText;
        Rect rect;
        float yText;

        int majorTickRow = 10;

        // The loop draws 74 ticks, from i = 0 at scaleLeftEnd up to i = 73 at scaleTop. Major
        // ticks fall where i % 10 == 4 (i = 4, 14, …, 64) and carry the labels -20 to 40, so tick
        // i stands for temperature i - 24.
        for (int i = 0; i < 73 + 1; i++) {
            if (i % majorTickRow == majorTickRow - 6) {
                // 大的刻度线
                canvas.drawLine(scaleLeftEnd.x, scaleLeftEnd.y - tickSpacing * i, scaleLeftEnd.x - SizeUtils.dp2px(11.0f), scaleLeftEnd.y - tickSpacing * i, majorTickPaint);
                canvas.drawLine(scaleRightEnd.x, scaleRightEnd.y - tickSpacing * i, scaleRightEnd.x + SizeUtils.dp2px(11.0f), scaleRightEnd.y - tickSpacing * i, majorTickPaint);

                // 刻度线上的数字
                tickText = tickValue + "";
                yText = scaleLeftEnd.y - tickSpacing * i + getTextCenterOffset(labelPaint);
                rect = measureText(tickText, labelPaint);
                // The left label is right-aligned by subtracting its measured width, which keeps a
                // 4dp gap beyond the 11dp tick on both sides.
                canvas.drawText(tickText, scaleLeftEnd.x - SizeUtils.dp2px(11.0f) - SizeUtils.dp2px(4.0f) - rect.width(), yText, labelPaint);
                canvas.drawText(tickText, scaleRightEnd.x + SizeUtils.dp2px(11.0f) + SizeUtils.dp2px(4.0f), yText, labelPaint);

                tickValue += 10;
            } else {
                // 绘制刻度
                canvas.drawLine(scaleLeftEnd.x, scaleLeftEnd.y - tickSpacing * i, scaleLeftEnd.x - SizeUtils.dp2px(7.0f), scaleLeftEnd.y - tickSpacing * i, minorTickPaint);
                canvas.drawLine(scaleRightEnd.x, scaleRightEnd.y - tickSpacing * i, scaleRightEnd.x + SizeUtils.dp2px(7.0f), scaleRightEnd.y - tickSpacing * i, minorTickPaint);
            }
        }

        // 温度值单位
        tickText = "\u00b0C";
        rect = measureText(tickText, unitTextPaint);
        // The baseline sits one text height below the tube top, and the x lands 5dp to the right
        // of the tube's 11.5dp half-width.
        yText = topCenterPoint.y + rect.height();
        canvas.drawText(tickText, centerX + SizeUtils.dp2px(7 + 4.5f) + SizeUtils.dp2px(5.0f), yText, unitTextPaint);

        // 水银液部分
        // 当最低温的时候，顶端到达球体和棒体交接处
        int y = currentTemp < 0 ? 24 - Math.abs(currentTemp) : currentTemp + 24;

        liquidTop.x = centerX;
        // 液面不超过管身顶部
        liquidTop.y = Math.max(scaleLeftEnd.y - y * tickSpacing, topCenterPoint.y);
        // These points round the liquid's top the same way the tube's cap is rounded, with the
        // surface 12dp above where the corners meet the walls.
        liquidCtrlRight.x = wavePointLeft.x;
        liquidCtrlRight.y = liquidTop.y + SizeUtils.dp2px(12);
        liquidCornerRight.x = waveRight.x;
        liquidCornerRight.y = liquidTop.y + SizeUtils.dp2px(12);
        liquidCtrlLeft.x = liquidCtrlRight.x;
        liquidCtrlLeft.y = liquidTop.y;
        liquidEndPoint.x = liquidCornerRight.x;
        liquidEndPoint.y = liquidTop.y;

        // 改变渐变色
        liquidGradient = new LinearGradient(liquidTop.x, liquidTop.y, bulbCenter.x, bulbCenter.y,
            getResources().getColor(R.color.pub_identify_ff1eaaff),
            getResources().getColor(R.color.pub_identify_ff1054e8), Shader.TileMode.MIRROR);
        liquidPaint.setShader(liquidGradient);

        // The liquid reuses the body's wall and bulb curves, so it fills the bulb exactly and
        // differs only in its rounded top.
        liquidPath.reset();
        liquidPath.moveTo(liquidTop.x, liquidTop.y);
        liquidPath.quadTo(liquidCtrlLeft.x, liquidCtrlLeft.y, liquidCtrlRight.x, liquidCtrlRight.y);
        liquidPath.lineTo(waveLeftTop.x, waveLeftTop.y);
        liquidPath.quadTo(ctrlTopRight.x, ctrlTopRight.y, bulbLeftCtrl.x, bulbLeftCtrl.y);
        liquidPath.cubicTo(ctrlTopLeft.x, ctrlTopLeft.y, ctrlBulbLeft.x, ctrlBulbLeft.y, bulbCenter.x, bulbCenter.y);
        liquidPath.cubicTo(ctrlBulbTop.x, ctrlBulbTop.y, ctrlBulbRight.x, ctrlBulbRight.y, bulbRightCtrl.x, bulbRightCtrl.y);
        liquidPath.quadTo(ctrlRightLower.x, ctrlRightLower.y, bulbRightTop.x, bulbRightTop.y);
        liquidPath.lineTo(liquidCornerRight.x, liquidCornerRight.y);
        liquidPath.quadTo(liquidEndPoint.x, liquidEndPoint.y, liquidTop.x, liquidTop.y);
        canvas.drawPath(liquidPath, liquidPaint);

        // 绘制太阳
        if (sunBitmap != null) {
            canvas.drawBitmap(sunBitmap, null, sunRect, null);
        }
    }

    /**
     * 获取文字基线相对垂直中心的偏移量
     */
    public static float getTextCenterOffset(Paint paint) {
        Paint.FontMetrics fontMetricsInt = paint.getFontMetrics();
        float ascent = fontMetricsInt.ascent;
        float descent = fontMetricsInt.descent;
        // 文字高度的一半减去descent，使文字垂直居中
        float distance = (descent - ascent) / 2 - descent;
        return distance;
    }

    /**
     * 测量文字
     */
    private Rect measureText(String text, Paint paint) {
        // Returns null for empty text or a null paint; the callers here always pass non-empty text
        // and a paint.
        if (!StringUtils.isEmpty(text) && paint != null) {
            Rect rect = new Rect();
            paint.getTextBounds(text, 0, text.length(), rect);
            return rect;
        }
        return null;
    }

    /************************************************动画效果相关************************************************/
    /**
     * 以动画方式从-24℃变化到目标温度，低于-24℃按-24℃处理
     */
    public void setCurrentTempValue(int tempValue) {
        // Each call restarts the animation from -24, even when a higher value is already shown.
        this.animateToTemp(Math.max(-24, tempValue)).start();
    }

    /**
     * 当前温度值
     */
    public void setMCurrentTempValue(int value) {
        this.currentTemp = value;
        postInvalidate();
    }

    /**
     * 设置动画
     */
    private ObjectAnimator animateToTemp(int temp) {
        // The animator is created once and then reused; setIntValues replaces the single -24 value
        // it was built with.
        if (tempAnimator == null) {
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        tempAnimator.setDuration(2000L);
        tempAnimator.setIntValues(-24, temp);
        return tempAnimator;
    }
}
