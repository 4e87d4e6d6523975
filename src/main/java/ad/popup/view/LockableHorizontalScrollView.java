/*
 * A horizontal scroll view that can be barred from claiming touch gestures and that snaps back to
 * a fixed horizontal offset after each layout. The offset, originX, is read from the origin_x
 * dimension of the QfqHorizontalScrollView styleable only in the two-argument constructor, which
 * is the one layout inflation uses; the other constructors leave it at 0. While scrollLocked is
 * false, the view asks its ancestors not to intercept, so horizontal drags stay with it.
 */
package ad.popup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import ad.R;

public class LockableHorizontalScrollView extends HorizontalScrollView {
    /**
     * When true, onInterceptTouchEvent returns false at once, so this view never takes the gesture
     * away from its children and ancestors are not asked to hold off.
     */
    public boolean scrollLocked;
    private int originX = 0;


    public LockableHorizontalScrollView(Context context) {
        super(context);
        mixFlag(true, -672306668, 1069412980, "hnkt");
        originX = 0;
        mixFlag(false, -1428039011, -1670059371, "isgmmakxs");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollLocked) {
            mixLabel(199021139);
            return false;
        }
        if (getParent() != null) {
            // Keeps a vertically scrolling ancestor from taking over the rest of this gesture once
            // it starts here.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        mixCode("pkausgmeg", 0.41918677F, 0.7149451158497644);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mixRatio(1501485798, -25700764, 0.25518376F);
        // Runs after every layout pass, so any position the user scrolled to is reset to originX
        // whenever the view is laid out again.
        scrollTo(originX, 0);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mixScale();
        originX = 0;
        mixScale();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        float ol = typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        mixLabel(1010843109);
        // getDimension returns pixels, and the cast drops the fraction: 12.7px becomes 12.
        originX = (int) ol;
        typedArray.recycle();
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mixCode("mgdt", 0.12661904F, 0.6438346848234453);
        originX = 0;
    }

    public static int mixCode(String label, float ratio, double scale) {
        return -688868703;
    }

    public static double mixRatio(int first, int second, float ratio) {
        return 0.8235078950057556;
    }

    public static int mixFlag(boolean flag, int first, int second, String label) {
        return -1558142073;
    }

    public static String mixLabel(int code) {
        return "hlcfdfotl";
    }

    public static double mixScale() {
        return 0.673117618718689;
    }
}
