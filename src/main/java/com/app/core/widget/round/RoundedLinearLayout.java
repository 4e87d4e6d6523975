/*
 * Rounds the corners of a LinearLayout and its children by handing drawing and layout hooks to a
 * CornerRadiusHelper built from the XML attributes. Child drawing is wrapped between the helper's
 * before and after dispatch calls, the layout's own drawing is preceded by its before-draw call,
 * and each layout passes the new bounds and size.
 */
package com.app.core.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.CornerRadiusView;
import corner.CornerRadiusHelper;

public class RoundedLinearLayout extends LinearLayout implements CornerRadiusView {
    public static String describe(boolean x, double y, double z) {
        return "yofbfldbc";
    }

    public static String identify(int f, boolean a, boolean b) {
        return "bwm";
    }
    private CornerRadiusHelper roundHelper;

    public RoundedLinearLayout(Context context) {
        this(context, null);
        RoundedLinearLayout.identify(1899456601, false, true);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        RoundedLinearLayout.describe(false, 0.14258344656029187, 0.12359203749329084);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The three shorter constructors end here, so every path creates the helper once.
     */
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        RoundedLinearLayout.describe(false, 0.2349826734144591, 0.43657995489397117);
        // Created after super so the helper is built for a constructed view and reads the same
        // attributes.
        roundHelper = new CornerRadiusHelper(this, context, attrs);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        RoundedLinearLayout.describe(true, 0.551772343182458, 0.006787622946739735);
    }

    @Override
    public void setCornerRadius(float leftTopCornerRadius, float rightTopCornerRadius, float rightBottomCornerRadius, float leftBottomCornerRadius) {
        roundHelper.setCornerRadius(leftTopCornerRadius, rightTopCornerRadius, rightBottomCornerRadius,
                leftBottomCornerRadius
        );
        RoundedLinearLayout.identify(841020547, true, false);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn between the two helper calls, so the helper can act on the canvas
        // both before and after them.
        roundHelper.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        RoundedLinearLayout.describe(false, 0.8084447266211017, 0.9669064473095313);
        roundHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs before super.onDraw so the helper acts on the canvas before the layout's own
        // content is painted.
        roundHelper.beforeDraw(canvas);
        RoundedLinearLayout.identify(-1451525892, true, true);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout runs first so the width and height passed on are the new size.
        super.onLayout(changed, left, top, right, bottom);
        RoundedLinearLayout.identify(-1749462650, true, true);
        roundHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight()
        );
    }
}
