/*
 * Draws a pressure gauge: a 240° gradient arc, three fixed icons at its ends and top, 21 ticks
 * labelled 960 to 1060 in steps of 10, a rotating pointer bitmap, and the current value in a
 * rounded pill below the center. onDraw relies on the arc rect, shader and icon rects that
 * onSizeChanged builds from the view size. setData animates airPressure from 960 to the new value
 * through ObjectAnimator, which calls setMAirPressure on each frame; that setter stores the value
 * and requests a redraw, and onDraw reads it to turn the pointer and print the text.
 */
package com.weather.app.module.pressure.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.weather.app.R;

@SuppressWarnings("all")
public class AirPressureArcView extends View {

  //中心点坐标X
  private float centerX;
  //中心点坐标Y
  private float centerY;
  //表盘圆弧的Rect区域
  private RectF arcRect;
  //表盘的扇形部分
  private Paint arcPaint;
  //带开始和结束结束位置的颜色渐变图
  private SweepGradient sweepGradient;
  //渐变颜色数组
  private int[] gradientColors;
  /**
   * Color resource ids resolved into gradientColors in initPaints; their order is the order of the
   * sweep from the low end of the dial to the high end.
   */
  private int[] gradientColorIds;
  //描绘表盘刻度线的画笔
  private Paint tickPaint;
  //描绘刻盘度数的画笔
  private Paint scaleTextPaint;
  //气压值
  private float airPressure;
  //盘X坐标（center X）
  private float dialX;
  //加载推送过来的数据的动画
  private ObjectAnimator pressureAnimator;
  //表盘上数据小圆角矩形的画笔
  private Paint valueBackgroundPaint;
  //数据画笔
  private Paint valueTextPaint;
  private Bitmap rainBitmap;
  private Bitmap sunBitmap;
  private Bitmap cloudBitmap;

  private Rect rainIconRect;
  private Rect sunRect;
  private Rect cloudRect;

  /**
   * Size of each of the three 28dp icon rects, set in init and used by onSizeChanged to place the
   * icons.
   */
  private int markerWidth;
  private int markerHeight;
  private Bitmap pointerBitmap;

  public AirPressureArcView(Context context) {
    this(context, null);
  }

  public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    gradientColorIds = new int[]{R.color.pub_identify_ff5dffb1, R.color.pub_identify_ffffb04d,
        R.color.pub_identify_fffd665d};
    init(context);
  }

  private void init(Context context) {
    markerWidth = SizeUtils.dp2px(28);
    markerHeight = SizeUtils.dp2px(28);

    initRects();
    initPaints();

    loadBitmaps();

  }

  /**
   * 初始化Rect
   */
  private void initRects() {
    arcRect = new RectF();
    rainIconRect = new Rect();
    sunRect = new Rect();
    cloudRect = new Rect();
  }

  /**
   * 初始化画笔
   */
  private void initPaints() {
    arcPaint = new Paint();
    arcPaint.setAntiAlias(true);
    arcPaint.setStrokeCap(Cap.ROUND);
    arcPaint.setStyle(Style.STROKE);
    // onSizeChanged insets arcRect by half of this 30dp stroke so the thick ring stays inside the
    // view bounds.
    arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
    arcPaint
        .setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2),
            getResources().getColor(R.color.pub_identify_80000000));
    // Resolved here because the constructor fills gradientColorIds before init runs; onSizeChanged
    // builds the SweepGradient from this array.
    gradientColors = new int[gradientColorIds.length];
    for (int i = 0; i < gradientColorIds.length; i++) {
      gradientColors[i] = getResources().getColor(gradientColorIds[i]);
    }
    tickPaint = new Paint();
    tickPaint.setAntiAlias(true);
    tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
    tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
    tickPaint.setStrokeCap(Cap.ROUND);

    scaleTextPaint = new Paint();
    scaleTextPaint.setAntiAlias(true);
    scaleTextPaint.setTextSize(SizeUtils.sp2px(12));
    scaleTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));

    valueBackgroundPaint = new Paint();
    valueBackgroundPaint.setAntiAlias(true);
    valueBackgroundPaint.setStyle(Style.FILL);
    valueBackgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));

    valueTextPaint = new Paint();
    valueTextPaint.setAntiAlias(true);
    valueTextPaint.setTextSize(SizeUtils.sp2px(15));
    valueTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
  }

  private void loadBitmaps() {
    rainBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);
    sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
    cloudBitmap = BitmapFactory
        .decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);
    pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
  }

  @Override
  public void onDraw(Canvas canvas) {
    //drawArc是从x轴的正方向（时钟的3点位置）
    canvas.drawArc(arcRect, 150, 240, false, arcPaint);

    if (rainBitmap != null) {
      canvas.drawBitmap(rainBitmap, null, rainIconRect, null);
    }

    if (sunBitmap != null) {
      canvas.drawBitmap(sunBitmap, null, sunRect, null);
    }
    if (cloudBitmap != null) {
      canvas.drawBitmap(cloudBitmap, null, cloudRect, null);
    }
    // Label for the next major tick; it grows by 10 after each of the 11 even ticks, ending at
    // 1060.
    int drawValue = 960;
    //绘制刻度和刻度线
    float scaleX = dialX - SizeUtils.dp2px(40);
    for (int i = 0; i < 21; i++) {
      // Angles here are clockwise from 12 o'clock because x uses sin and y uses minus cos: i = 0
      // gives 240°, the lower left, and i = 20 gives 480° = 120°, the lower right, 12° apart.
      double rad = Math.toRadians((240 + i * 12));
      double sin = Math.sin(rad);
      double con = Math.cos(rad);
      float stratX = (float) (dialX + scaleX * sin);
      float stratY = (float) (dialX - scaleX * con);
      float endX;
      float endY;
      // Even ticks are long 10dp major ticks with a label, odd ticks short 5dp thin ones; both
      // branches reset cap, color and width because each iteration changes the shared paint.
      if (i % 2 == 0) {
        endX = (float) (dialX + (scaleX - SizeUtils.dp2px(10)) * sin);
        endY = (float) (dialX - (scaleX - SizeUtils.dp2px(10)) * con);
        tickPaint.setStrokeCap(Cap.ROUND);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));

        // Labels sit 30dp inside the tick radius and are centered on that point using their
        // measured bounds.
        float scaleWidth = scaleWidth = scaleX - SizeUtils.dp2px(30);
        float scaleBaseX = (float) (dialX + scaleWidth * sin);
        float scaleBaseY = (float) (dialX - scaleWidth * con);
        Rect rect = measureText(drawValue + "", scaleTextPaint);
        canvas.drawText(drawValue + "", scaleBaseX - rect.width() / 2, scaleBaseY + rect.height() / 2,
            scaleTextPaint);
        drawValue += 10;
      } else {
        endX = (float) (dialX + (scaleX - SizeUtils.dp2px(5)) * sin);
        endY = (float) (dialX - (scaleX - SizeUtils.dp2px(5)) * con);
        tickPaint.setStrokeCap(Cap.SQUARE);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
      }
      canvas.drawLine(stratX, stratY, endX, endY, tickPaint);
    }

    //两边空出60°，240代表总的扇形大小，100代表总值
    //气压范围在960-1060hpa，对应数值刻度线要画出来

    float rotate = -120;
    // Values below 960 leave the pointer at -120°, the 960 end. This includes the initial 0
    // before setData. Values above 1060 hold the pointer at the 1060 end.
    if (airPressure >= 960) {
      // Two ticks span 24° and 10 hPa, so 2.4° per hPa: 1010 gives 120°, and the clamp keeps 1060
      // at 240°.
      float angle = 2.4f * (Math.min(airPressure, 1060) - 960);
      //锁定初始位置
      if (angle > 120) {
        rotate = angle - 120;
      } else {
        rotate += angle;
      }
    }

    // The canvas is rotated about the center only for the pointer and rotated back right after, so
    // the value pill stays upright.
    canvas.rotate(rotate, centerX, centerY);

    if (pointerBitmap != null) {
      // The pointer rect is 26dp wide centered on centerX and 78dp tall, drawn upright and then
      // turned by the canvas rotation.
      int left = (int) (centerX - SizeUtils.dp2px(13));
      Rect pointRect = new Rect();
      pointRect.left = left;
      pointRect.right = left + SizeUtils.dp2px(26);
      pointRect.top = (int) (scaleX - SizeUtils.dp2px(20));
      pointRect.bottom = pointRect.top + SizeUtils.dp2px(78);
      canvas.drawBitmap(pointerBitmap, null, pointRect, null);
    }
    canvas.rotate(-rotate, centerX, centerY);
    // One decimal place, e.g. 981.4, in the default locale's number format.
    String formatData = String.format("%.1f", airPressure);
    Rect measureRect = measureText(formatData, valueTextPaint);
    if (measureRect != null) {
      float halfWidth = measureRect.width() / 2f;
      RectF rect = new RectF();
      // The pill spans the text width plus 16dp on each side, starts 58dp below the center and is
      // the text height plus 10dp tall.
      rect.left = centerX - halfWidth - SizeUtils.dp2px(16);
      rect.right = centerX + halfWidth + SizeUtils.dp2px(16);
      rect.top = centerY + SizeUtils.dp2px(58);
      rect.bottom = rect.top + measureRect.height() + SizeUtils.dp2px(10);
      canvas.drawRoundRect(rect, SizeUtils.dp2px(14), SizeUtils.dp2px(14), valueBackgroundPaint);

      // Adding getBaselineOffset to a y treats that y as the text's vertical middle and returns
      // the baseline for drawText.
      float baseLineY = rect.top + SizeUtils.dp2px(10) + getBaselineOffset(valueTextPaint);
      canvas.drawText(formatData, centerX - halfWidth, baseLineY, valueTextPaint);
    }

    Paint paint = new Paint();
    paint.setStrokeWidth(SizeUtils.dp2px(5));
    paint.setColor(Color.RED);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // dialX equals centerX, and onDraw uses it for both coordinates of the tick circle's center.
    centerX = getWidth() / 2f;
    centerY = getHeight() / 2f;

    dialX = centerX;

    // Color stops fall at 0, 1/3 and 2/3 of the turn; rotating by 140° moves the gradient's start
    // just before the arc's 150° start, so the first color begins at the low end.
    sweepGradient = new SweepGradient(centerX, centerY, gradientColors,
        new float[]{0, 0.33333334f, 0.6666667f});
    Matrix matrix = new Matrix();
    matrix.setRotate(140, centerX, centerY);
    sweepGradient.setLocalMatrix(matrix);
    arcPaint.setShader(sweepGradient);

    float halfStroke = arcPaint.getStrokeWidth() / 2;
    // Insetting by half the stroke keeps the outer edge of the ring on the view's edges instead of
    // clipping it.
    arcRect.left = halfStroke;
    arcRect.right = getWidth() - halfStroke;
    arcRect.top = halfStroke;
    arcRect.bottom = getHeight() - halfStroke;

    // Rain sits at the left edge and cloud at the right edge with their bottoms on the center
    // line, near the arc's ends, and sun is centered at the top; each keeps a 2dp margin.
    rainIconRect.left = SizeUtils.dp2px(2);
    rainIconRect.top = (int) centerY - markerHeight;
    rainIconRect.right = rainIconRect.left + markerWidth;
    rainIconRect.bottom = (int) centerY;

    sunRect.top = SizeUtils.dp2px(2);
    sunRect.bottom = sunRect.top + markerHeight;
    sunRect.left = (int) centerX - markerWidth / 2;
    sunRect.right = sunRect.left + markerWidth;

    cloudRect.right = getWidth() - SizeUtils.dp2px(2);
    cloudRect.left = cloudRect.right - markerWidth;
    cloudRect.top = (int) centerY - markerHeight;
    cloudRect.bottom = cloudRect.top + markerHeight;
  }


  /**
   * Each call restarts the shared animator from 960, not from the shown value, over 2 seconds.
   */
  public void setData(float value) {
    createPressureAnimator(value).start();
  }

  /**
   * 创建表盘展示数据的动画
   */
  private ObjectAnimator createPressureAnimator(float currentV) {
    float initV = 960;
    if (pressureAnimator == null) {
      // The property name mAirPressure makes ObjectAnimator call setMAirPressure on each frame;
      // the animator is created once and reused by later calls.
      pressureAnimator = ObjectAnimator.ofFloat(this, "mAirPressure", initV);
    }
    pressureAnimator.setDuration(2000);
    pressureAnimator.setFloatValues(initV, currentV);
    return pressureAnimator;
  }

  /**
   * Distance from the vertical middle of the text to its baseline: half the ascent-to-descent
   * height minus the descent.
   */
  public static float getBaselineOffset(Paint paint) {
    Paint.FontMetrics fm = paint.getFontMetrics();
    return ((fm.descent - fm.ascent) / 2) - fm.descent;
  }

  /**
   * 只测量文字的Rect
   */
  private Rect measureText(String content, Paint textPaint) {
    // Returns null for empty text or a null paint, so onDraw checks the result before using it.
    if (StringUtils.isEmpty(content) || textPaint == null) {
      return null;
    }
    Rect textRect = new Rect();
    textPaint.getTextBounds(content, 0, content.length(), textRect);
    return textRect;
  }

  /**
   * Frame setter for the animator; postInvalidate schedules onDraw so the pointer and text follow
   * the animated value.
   */
  public void setMAirPressure(float mAirPressure) {
    airPressure = mAirPressure;
    postInvalidate();
  }
}
