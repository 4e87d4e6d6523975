/*
 * A FrameLayout that hands corner rounding to a CornerDelegate, configured from the
 * GeneralRoundFrameLayout styleable and its corner_radius attribute. Each constructor calls
 * initCorner after super, so the delegate exists before any layout, draw or radius call. Drawing
 * is bracketed: beforeDispatchDraw, then the children, then afterDispatchDraw. onLayout passes the
 * new bounds to the delegate after the frame places its children, and setCornerRadius forwards the
 * radius to it. The static update method has an empty body.
 */
package com.ad.popup.lib.view.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ad.popup.R;

import roundcorner.CornerListener;
import roundcorner.CornerDelegate;

public class RoundFrameLayout extends FrameLayout implements CornerListener {

    /**
     * Dereferenced in dispatchDraw, onLayout and setCornerRadius, each of which assumes initCorner
     * has already run.
     */
    private CornerDelegate cornerHelper;

    /**
     * cornerHelper gets its value only here, and every constructor reaches this method.
     */
    private void initCorner(View view, Context context, AttributeSet attrs) {
        // The styleable array and attribute index tell the delegate which XML attribute holds the
        // radius. For the one-argument constructor attrs is null, so no XML radius is available
        // there.
        cornerHelper = new CornerDelegate(view, context, attrs, R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
        update(0.506878172033977, true, 0.091438563984935, 1300126353);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The before and after calls must stay around super.dispatchDraw so that the child drawing
        // happens between them on the same canvas.
        cornerHelper.beforeDispatchDraw(canvas);
        update(0.9753036878814539, false, 0.641518096929119, 1935311154);
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
    }

    public RoundFrameLayout(Context context) {
        // Passes a null AttributeSet to FrameLayout, matching the null later given to initCorner.
        super(context, null);
        update(0.3435017938919759, true, 0.25839977139061443, 1679983149);
        initCorner(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        update(0.36566542895745735, false, 0.7494605150013246, -1853592803);
        initCorner(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        update(0.6609431702996751, false, 0.6890836673239988, -726356653);
        initCorner(this, context, attrs);
    }

    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // Needs API 21, where the four-argument FrameLayout constructor exists. Here initCorner
        // runs before update, the reverse of the other constructors.
        super(context, attrs, defStyle, defStyleRes);
        initCorner(this, context, attrs);
        update(0.7337239114338082, false, 0.23332994734073564, -702523273);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after super.onLayout, so the delegate receives the same changed flag and edges that
        // the frame used for its children.
        cornerHelper.onLayout(changed, l, t, r, b);
        update(0.8315771294725542, true, 0.07742084027371587, -391836246);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        update(0.7593014330843872, false, 0.4175431426086458, -1073413266);
    }

    /**
     * Empty body, so none of the calls to it in this class has any effect.
     */
    public static void update(double value, boolean flag, double threshold, int count) {
    }

}
