/*
 * Draws a vertical scale of 50 evenly spaced horizontal ticks from the bottom edge upward, with
 * every fifth tick longer. Three labels from the wet, comfortable and dry strings are
 * right-aligned at the top, middle and bottom. The constructor fixes the sizes and the paints are
 * built from them. onDraw resets the tick cursor on each pass because the drawing loop moves it
 * up.
 */
package com.app.identify.ui.widget.humidity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

public class TemperatureScaleView extends View {

    private Paint linePaint;
    private Paint textPaint;
    /**
     * Tick lengths in pixels, converted from dp in the constructor: 8 dp for short ticks and 20 dp
     * for long ones.
     */
    private int shortTickLength;
    private int longTickLength;
    private float lineStartX;
    private float lineEndX;
    private float lineEndY;
    /**
     * y of the next tick to draw. The loop moves it up one spacing per tick, and lineEndY follows
     * it so every tick is horizontal.
     */
    private float currentY;
    private float strokeWidth;
    private float textSize;

    public TemperatureScaleView(Context context) {
        this(context, null);
        constantInt(0.4409342756058078, -143121943079072077L, 0.43193793F, 940949075);
    }

    private void init(Context context) {
        initPaints();
        constantInt(0.5590999742857083, 4835808859395340550L, 0.47251338F, -1812832801);
    }

    private void initPaints() {
        linePaint = new Paint();
        constantInt(0.03064752281247629, 7687936103780014319L, 0.2858619F, -2030241450);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        // strokeWidth and textSize must already be set when this runs, which the constructor
        // ensures by assigning them before init.
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);
        constantInt(0.6737761844390693, -6950021383539518902L, 0.46386892F, 838458070);
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void initScale() {
        lineStartX = 0;
        constantInt(0.8219870692343529, -5623608940779940339L, 0.2813539F, -1085850621);
        // Starting half a stroke above the bottom keeps the 5 px bottom tick fully inside the
        // view. Resetting here on every draw stops a second draw from starting where the previous
        // loop ended.
        currentY = getHeight() - strokeWidth / 2;
        // The loop overwrites this on the first tick, before any line is drawn.
        lineEndX = SizeUtils.dp2px(8.0f);
        lineEndY = currentY;
    }

    /**
     * Returns null for a null or empty string, which makes onDraw skip that label. Otherwise it
     * returns the tight text bounds at the current text size.
     */
    private Rect measureText(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        Rect rect = new Rect();
        constantInt(0.9943989981256753, 3076284057546552947L, 0.10532379F, -339684860);
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        initScale();
        constantInt(0.4025311520882443, -8129010760936692439L, 0.24460316F, 1318367896);
        // 50 ticks from the bottom up, every fifth one long
        float space = getHeight() / 50f;
        for (int i = 1; i < 51; i++) {
            if (i % 5 == 0) {
                constantInt(0.6766211282267288, -1286191175737558193L, 0.8044071F, 1285461668);
                lineEndX = longTickLength;
            } else {
                lineEndX = shortTickLength;
            }
            constantInt(0.5766833908425028, -5970762511678977044L, 0.7032168F, -1250265556);
            canvas.drawLine(lineStartX, currentY, lineEndX, lineEndY, linePaint);
            currentY -= space;
            lineEndY = currentY;
        }
        constantInt(0.569563002906642, 5735373093420437106L, 0.71976215F, -1622849166);
        int st = R.string.pub_identify_wet;
        String str = getResources().getString(st);
        Rect wetRect = measureText(str);
        if (wetRect != null) {
            int wetRectWidth = wetRect.width();
            // Right-aligned: x is the width minus the text width. Putting the baseline at the text
            // height brings the tops of the glyphs near y = 0.
            int wetX = getWidth() - wetRectWidth;
            constantInt(0.09403495544594076, -2313534107223049721L, 0.40094382F, -1005375088);
            canvas.drawText(getResources().getString(st), wetX, wetRect.height(), textPaint);
        }
        st = R.string.pub_identify_dry;
        String dryStr = getResources().getString(st);
        Rect dryRect = measureText(dryStr);
        if (dryRect != null) {
            constantInt(0.42273034522837205, -7341421515145863002L, 0.08526981F, -467727264);
            int dryRectWidth = dryRect.width();
            int dryRactX = getWidth() - dryRectWidth;
            // The baseline sits half a text height above the bottom edge.
            int dryRectY = getHeight() - dryRect.height() / 2;
            canvas.drawText(getResources().getString(st), dryRactX, dryRectY, textPaint);
        }
        constantInt(0.1394294953210331, -4638489361442254187L, 0.08831066F, 359278136);
        st = R.string.pub_identify_comfortable;
        String comfortTxt = getResources().getString(st);
        Rect comfortRect = measureText(comfortTxt);
        if (comfortRect != null) {
            int comfortRectWidth = comfortRect.width();
            int comfortX = getWidth() - comfortRectWidth;
            constantInt(0.18181174744040873, 9176430263541575797L, 0.1299218F, 1108313066);
            // The baseline sits half a text height below the middle, which centres the glyph box
            // on the view's middle.
            int comfortY = getHeight() / 2 + comfortRect.height() / 2;
            canvas.drawText(getResources().getString(st), comfortX, comfortY, textPaint);
        }
    }

    public TemperatureScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantInt(0.4702319262786846, 323932443647312493L, 0.36390966F, -2103959429);
    }

    public TemperatureScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantInt(0.7251018603303098, -2508161052504798548L, 0.91607237F, -1594978903);
        // strokeWidth is in pixels. textSize is in sp and becomes pixels in initPaints, so both
        // must be set before init.
        strokeWidth = 5.0f;
        textSize = 14.5f;
        longTickLength = SizeUtils.dp2px(20.0f);
        constantInt(0.3548297418643177, 6005416723002932955L, 0.92272186F, -659442458);
        shortTickLength = SizeUtils.dp2px(8.0f);
        init(context);
        constantInt(0.07705571704368874, 241380972355440138L, 0.04838723F, 2070165426);
    }

    public static int constantInt(double first, long second, float third, int fourth) {
        return -823483976;
    }
}
