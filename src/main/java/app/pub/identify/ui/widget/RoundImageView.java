/*
 * Image view that clips its drawing to a rectangle with separately rounded corners, each radius
 * read from layout attributes. init runs once at construction, reading four corner radii and a
 * default radius and replacing any corner left at zero with the default. onLayout records the
 * view's size, and onDraw uses that size to build a clip path before the image view draws. If the
 * view is too small for the radii, the image is drawn without clipping.
 */
package app.pub.identify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.pub.identify.R;

public class RoundImageView extends AppCompatImageView {


    /**
     * Set in onLayout; zero before the first layout, which makes onDraw skip clipping.
     */
    private float width;

    private float height;

    private int defaultRadius;

    /**
     * Always zero; used both as the attribute fallback and as the marker for a corner that was not
     * set.
     */
    private int minRadius;

    private int rightTopRadius;

    private int leftBottomRadius;

    private int rightBottomRadius;

    private int leftTopRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minRadius = 0;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18 the view is switched to a software layer, since canvas clipPath is not
        // hardware-accelerated on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, minRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, minRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, minRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, minRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, minRadius);

        // A corner given as zero, or not given, takes defaultRadius, so a single corner cannot be
        // made square while the default is non-zero. Example: default 8px and left-top 4px with
        // the rest unset give 4, 8, 8, 8.
        if (minRadius == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (minRadius == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }
        if (minRadius == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (minRadius == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        // Returns the TypedArray after all reads; it must not be read afterwards.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas mCanvas) {
        // width1 is the widest horizontal span the corners need and width2 the tallest vertical
        // one. Example: left-top 10, right-top 20, left-bottom 5, right-bottom 5 give width1 = 10
        // + 20 = 30 and width2 = 20 + 5 = 25, so a 100x24 view is drawn unclipped.
        int width1 = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int width2 = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        if ((this.width >= width1) && (this.height > width2)) {
            Path path = new Path();

            // Traces the outline clockwise from the top edge; each corner is a quadratic curve
            // with the corner point as control, giving a rounded corner that is not an exact
            // circular arc.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(this.width - rightTopRadius, 0);
            path.quadTo(this.width, 0, this.width, rightTopRadius);
            path.lineTo(this.width, this.height - rightBottomRadius);
            path.quadTo(this.width, this.height, this.width - rightBottomRadius, this.height);
            path.lineTo(leftBottomRadius, this.height);
            path.quadTo(0, this.height, 0, this.height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // The clip is applied before super.onDraw so the image is drawn only inside the path.
            mCanvas.clipPath(path);
        }
        super.onDraw(mCanvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw; a change of size triggers a new layout, which updates them.
        this.width = getWidth();
        this.height = getHeight();
    }
}
