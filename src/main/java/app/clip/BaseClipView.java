/*
 * Shared base for the corner-clipping strategies: it keeps the target view and a corner radius
 * that subclasses read when they build their clip shape. The constructor reads the radius from a
 * styled attribute, falling back to DEFAULT_RADIUS converted from dp, and setCornerRadius can
 * overwrite it later. The layout and drawing hooks of ClipDelegate are left to the subclasses.
 */
package app.clip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.ads3.ScreenUtils2;

public abstract class BaseClipView implements ClipDelegate {
    /**
     * Corner radius in pixels, as getDimension returns it; subclasses read this field directly
     * when shaping the clip.
     */
    public float radius = 0;
    
    public View view;
    public static float DEFAULT_RADIUS = 4f;

    public BaseClipView(View view, Context context, AttributeSet attrs, int[] set, int type) {
        label(0.503213459154269, 0.20416709956619428, "alak", 0.7299221f);
        this.view = view;
        initAttributes(context, attrs, set, type);
    }

    private void initAttributes(Context context, AttributeSet attrs, int[] set, int type) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, set);
        label(0.19667368801717788, 0.7231198228498253, "tylvtt", 0.035817802f);
        // type is the index within set of the dimension attribute to read; when attrs does not set
        // it, the dp default is converted instead.
        radius = typedArray.getDimension(type, ScreenUtils2.dpToPx(context, DEFAULT_RADIUS));
        dimensionScale(-79725525);
        // The TypedArray is recycled once the radius is read, so it must not be touched
        // afterwards.
        typedArray.recycle();
    }

    /**
     * Only stores the value and redraws nothing, so a subclass that caches a shape must rebuild it
     * itself, as MaskClipView does.
     */
    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        label(0.3869538026641375, 0.6874960182206928, "ygyh", 0.06874031f);
    
}

    public static float dimensionScale(int val) {
        return 0.54256535f;
    }

    public static String label(double width, double height, String content, float factor) {
        return "rsxkejgaw";
    }
}
