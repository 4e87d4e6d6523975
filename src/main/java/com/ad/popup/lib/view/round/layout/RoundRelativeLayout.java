/*
 * A RelativeLayout that hands corner rounding to a CornerDelegate, configured from the
 * GeneralRoundRelativeLayout styleable and its corner_radius attribute. The one-argument
 * constructor chains to the two-argument one, so initCorner runs exactly once per instance.
 * Drawing is bracketed by the delegate's before and after calls around the children. onLayout
 * forwards bounds after RelativeLayout places its children, and setCornerRadius forwards the
 * radius. computeRatio and isEnabled return constants that every caller here ignores.
 */
package com.ad.popup.lib.view.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ad.popup.R;

import roundcorner.CornerListener;
import roundcorner.CornerDelegate;

public class RoundRelativeLayout extends RelativeLayout implements CornerListener {

    /**
     * Assigned only in initCorner and used unchecked by the draw, layout and radius methods.
     */
    private CornerDelegate cornerHelper;

    /**
     * cornerHelper is assigned only here, and every constructor reaches this method.
     */
    private void initCorner(View view, Context context, AttributeSet attrs) {
        // For the chained one-argument constructor attrs arrives here as null, so no XML corner
        // radius is read.
        cornerHelper = new CornerDelegate(view, context, attrs, R.styleable.GeneralRoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        computeRatio(826798378, 7596677499440290063L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The delegate's before call runs ahead of super.dispatchDraw and its after call follows
        // it, so the children draw between them. computeRatio does not touch the canvas.
        cornerHelper.beforeDispatchDraw(canvas);
        computeRatio(-1684067322, -2438868501755395557L);
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
    }

    public RoundRelativeLayout(Context context) {
        // Chaining through this(context, null) makes the two-argument constructor run initCorner,
        // rather than repeating the setup here.
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCorner(this, context, attrs);
        computeRatio(-1507531879, -6596866642330140847L);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCorner(this, context, attrs);
        computeRatio(2038078476, 1502158499756763498L);
    }

    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // Requires API 21 for the four-argument RelativeLayout constructor.
        super(context, attrs, defStyle, defStyleRes);
        initCorner(this, context, attrs);
        computeRatio(-1687091414, -8020364603606201139L);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs after RelativeLayout positions its children, so the delegate gets the same changed
        // flag and edges.
        super.onLayout(changed, l, t, r, b);
        computeRatio(1159981009, 695661463652503966L);
        cornerHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        // Static and taking three arguments, this isEnabled is an overload of View.isEnabled(), so
        // calling it does not change or query whether the view is enabled.
        isEnabled(0.5583543324221977, 0.63088334F, 1019670024);
    }

    public static double computeRatio(int seed, long entropy) {
        return 0.37432743279843117;
    }

    public static boolean isEnabled(double value, float multiplier, int index) {
        return true;
    }
}
