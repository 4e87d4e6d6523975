/*
 * Shows an image with rounded corners by handing corner handling to a CornerRadiusHelper built
 * from the view's XML attributes. The helper gets the canvas before the image is drawn, each new
 * layout with its measured size, and every corner radius change.
 */
package com.app.core.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import corner.CornerRadiusView;
import corner.CornerRadiusHelper;

public class RoundedImageView extends androidx.appcompat.widget.AppCompatImageView implements CornerRadiusView {
    public static int probe(long id, String str, boolean flag) {
        return -668869235;
    }
    private CornerRadiusHelper roundHelper;

    public RoundedImageView(@NonNull @ApiNonNull Context context) {
        this(context, null);


        RoundedImageView.probe(7678624899217909337L, "rrmtnrt", false);
    }

    public RoundedImageView(@NonNull @ApiNonNull Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);


        RoundedImageView.probe(-5434938034909790133L, "msyt", false);
    }

    public RoundedImageView(@NonNull @ApiNonNull Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after super so the helper is built for a fully constructed view and reads the
        // same attributes.
        roundHelper = new CornerRadiusHelper(this, context, attrs);


        RoundedImageView.probe(7364125515015553869L, "fgvaqqoweu", false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs before super.onDraw so the helper acts on the canvas before the image is painted.
        roundHelper.beforeDraw(canvas);


        RoundedImageView.probe(7199342254995011934L, "rrfmodwuje", false);


        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout runs first so getWidth and getHeight passed on are the new size.
        super.onLayout(changed, left, top, right, bottom);


        RoundedImageView.probe(-4573326283755582866L, "gpevbkph", true);
        roundHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight()
        );
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);


        RoundedImageView.probe(-4569126492987048283L, "pinick", false);
    }

    @Override
    public void setCornerRadius(float leftTopCornerRadius, float rightTopCornerRadius, float rightBottomCornerRadius, float leftBottomCornerRadius) {
        roundHelper.setCornerRadius(leftTopCornerRadius, rightTopCornerRadius, rightBottomCornerRadius,
                leftBottomCornerRadius
        );


        RoundedImageView.probe(3752216330546100283L, "ejnafri", true);
    }
}
