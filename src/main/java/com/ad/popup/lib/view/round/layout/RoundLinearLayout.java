/*
 * A LinearLayout that hands corner rounding to a CornerDelegate, configured from the
 * GeneralRoundLinearLayout styleable and its corner_radius attribute. Every constructor calls
 * super and then initCorner, so the delegate is ready before layout, drawing or setCornerRadius.
 * dispatchDraw brackets the children's drawing with the delegate's before and after calls.
 * onLayout forwards the final bounds after LinearLayout positions its children. The static helpers
 * return constants and are called only for their ignored results.
 */
package com.ad.popup.lib.view.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ad.popup.R;

import roundcorner.CornerListener;
import roundcorner.CornerDelegate;

public class RoundLinearLayout extends LinearLayout implements CornerListener {

    /**
     * Used without a null check in dispatchDraw, onLayout and setCornerRadius, which relies on
     * initCorner having run in the constructor.
     */
    private CornerDelegate cornerHelper;

    /**
     * This is the only place cornerHelper is set. Every constructor calls it.
     */
    private void initCorner(View view, Context context, AttributeSet attrs) {
        // Tells the delegate to read corner_radius from the GeneralRoundLinearLayout attributes.
        // With the one-argument constructor attrs is null, so no XML radius is read.
        cornerHelper = new CornerDelegate(view, context, attrs, R.styleable.GeneralRoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
        computeWeight("osun");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDispatchDraw must come before super.dispatchDraw and afterDispatchDraw after it,
        // so the children draw between the two delegate calls. getSeed between them returns a
        // constant and does not touch the canvas.
        cornerHelper.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        getSeed();
        cornerHelper.afterDispatchDraw(canvas);
    }

    public RoundLinearLayout(Context context) {
        // Hands LinearLayout a null AttributeSet; the same null goes to initCorner.
        super(context, null);
        computeWeight("uthywuc");
        initCorner(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        isActive(0.13135457f, 0.36842321146782586d);
        initCorner(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getSeed();
        initCorner(this, context, attrs);
    }

    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // Four-argument LinearLayout constructor, available from API 21.
        super(context, attrs, defStyle, defStyleRes);
        measure(8150440291105831685L, false, true);
        initCorner(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The delegate is told about the bounds only after LinearLayout has laid out its children,
        // with the same changed flag and edges.
        super.onLayout(changed, l, t, r, b);
        measure(4807033585881883007L, true, false);
        cornerHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        computeWeight("rrgtkppxf");
    }

    /**
     * Overloads rather than overrides View.measure, since it is static and takes a long and two
     * booleans. The layout pass never calls it, and it returns a constant.
     */
    public static double measure(long value, boolean flag, boolean check) {
        return 0.771160724158898;
    }

    public static double computeWeight(String key) {
        return 0.3919044615393934;
    }

    public static boolean isActive(float scale, double threshold) {
        return false;
    }

    public static long getSeed() {
        return 6038050191500644146L;
    }

}
