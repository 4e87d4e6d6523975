/*
 * A RelativeLayout that lets a rightward horizontal drag slide its parent's content by scrolling
 * the parent, then settles it open or closed on release. onInterceptTouchEvent claims
 * mostly-horizontal drags past the touch slop. onTouchEvent moves the parent with scrollBy and, on
 * UP, chooses open or close by fling velocity or by how far the parent has moved. Scroller
 * animations run through computeScroll, which tells the listener when an opening scroll ends.
 * parentView and viewWidth are captured in onLayout, so they are only set after a layout pass.
 */
package ad.popup.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlidingLayout extends RelativeLayout {
    private Scroller scroller;
    private int touchSlop;
    /**
     * Raw x of the previous event, so each MOVE scrolls by its own delta instead of the total
     * since DOWN.
     */
    private int lastRawX;
    // touches that start to the right of this x are left to the default handling
    private final int dragLimit = 800;
    private boolean isDragging;

    private ViewGroup parentView;
    private  int viewWidth;
    private int downX,downY;
    private boolean isOpen;

    private OnSlidingListener slidingListener;


    private int activePointerId;
    private VelocityTracker velocityTracker;
    /**
     * In pixels per second, because the velocity is computed with units of 1000.
     */
    private final int flingThreshold = 300;
    private int maxFlingVelocity;
    private int velocityX;

    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
    private void addVelocityMovement(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void initFields(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    public SlidingLayout(Context context) {
        this(context,null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        initFields(context);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            // Moves the parent, not this view; a negative scrollX shifts the parent's content to
            // the right.
            parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            // Notifies only on the frame where the scroller finishes while the panel is open, so
            // closing never calls the listener.
            if (scroller.isFinished() && slidingListener != null && isOpen) {
                slidingListener.onSlideFinished();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX=lastRawX = (int) event.getRawX();
                downY= (int) event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // downX is a raw screen coordinate, so the 800px limit is measured from the
                // screen's left edge, not this view's.
                if (downX>dragLimit){
                    return super.onInterceptTouchEvent(event);
                }

                final int currentX= (int) event.getRawX();
                final int currentY= (int) event.getRawY();
                int moveX=Math.abs(currentX-downX);
                int moveY=Math.abs(currentY-downY);

                // Steals the gesture only when it is mostly horizontal: with a slop of 8, moving
                // 20px sideways and 3px down intercepts, while 20px and 10px does not.
                if (moveX>touchSlop && moveY<touchSlop){
                    return true;
                }
                break;

        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed){
            parentView = (ViewGroup) getParent();
            viewWidth = getWidth();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // downX was recorded by onInterceptTouchEvent on DOWN, so both methods apply the same
        // limit.
        if (downX>dragLimit){
            return super.onTouchEvent(event);
        }
        addVelocityMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                final int currentX = (int) event.getRawX();
                // Positive when the finger moves left, which matches the sign scrollBy expects.
                int dx = lastRawX - currentX;
                lastRawX = currentX;
                int mx=Math.abs(currentX - downX);
                int my=Math.abs((int) event.getRawY() - downY);
                if (mx> touchSlop && my< touchSlop) {
                    isDragging = true;
                }
                // Scrolls only while the finger is still right of where it went down; moving right
                // gives a negative dx, so the parent's scrollX goes negative.
                if (currentX - downX >= 0 && isDragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);


                    parentView.scrollBy(dx, 0);
                }
                break;

            case MotionEvent.ACTION_UP:
                isDragging=false;
                // A release faster than 300 px/s to the right opens and one to the left closes. UP
                // reads the velocity last computed during a drag.
                velocityX= (int) velocityTracker.getXVelocity(activePointerId);
                if (velocityX>flingThreshold) {
                    animateOpen();
                } else if (velocityX < -flingThreshold) {
                    animateClose();
                } else {
                    // Without a fling, the panel opens only past half the width: with viewWidth
                    // 1080, a scrollX of -600 opens and -500 closes.
                    if (parentView.getScrollX() <= -viewWidth / 2) {
                        openPanel();
                    } else {
                        animateClose();
                    }
                }
                resetVelocityTracker();
                break;

            case MotionEvent.ACTION_CANCEL:
                isDragging=false;
                animateClose();
                resetVelocityTracker();
                break;
        }
        return true;
    }

    private void openPanel(){
        // Distance still to go to reach -viewWidth: with viewWidth 1080 and scrollX -600 it is
        // 480, so the scroll moves by -479 over 480ms and stops one pixel short.
        int needToScrollX = (viewWidth + parentView.getScrollX());
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -needToScrollX + 1, 0, Math.abs(needToScrollX));
            postInvalidate();
        }
        isOpen = true;
    }

    private void animateOpen() {
        int needToScrollX = (viewWidth + parentView.getScrollX());
        if (scroller != null) {
            // Same target as openPanel, but always over a fixed 200ms, which suits a fling.
            scroller.startScroll(parentView.getScrollX(), 0, -needToScrollX + 1, 0, 200);
            postInvalidate();
        }
        isOpen = true;
    }

    private void animateClose() {
        // Scrolls back to 0 over as many milliseconds as there are pixels to cover; at scrollX 0
        // the duration is 0.
        int needToScrollX = parentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -needToScrollX, 0, Math.abs(needToScrollX));
            postInvalidate();
        }

        isOpen = false;
    }

    /**
     * The listener is called from computeScroll once an opening animation finishes.
     */
    public void setOnSlidingListener(OnSlidingListener listener){
        slidingListener=listener;
    }


    public interface OnSlidingListener{
        void onSlideFinished();
    }


}
