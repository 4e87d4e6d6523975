/*
 * Moves this layout across a rectangle in straight diagonal runs and bounces it off the edges.
 * scheduleReveal waits for the first layout if no range is known yet; reveal then fills the range,
 * places the view, shows it and calls restartAnimation. restartAnimation drives X from the current
 * position to the left or right edge, and updatePosition derives Y from the X progress and a
 * random angle. Each run ends either when X reaches the edge or when updatePosition cancels it at
 * the top or bottom, and onAnimationEnd then starts the next run with new direction flags. A bound
 * Lifecycle pauses and resumes the animator, and destroy stops it for good.
 */
package com.app.core.widget.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    public static String tagName() {
        return "ncxobirrap";
    }
    public static float scale(float ratio, double fraction, float value, boolean flag) {
        return 0.64365524F;
    }
    public static float factor() {
        return 0.8755395F;
    }
    public static double ratio() {
        return 0.48564797636512935;
    }

    private final Random random;
    /**
     * True while the run heads toward movingRange.left; flipped only in updateTargetX.
     */
    private boolean movingLeft;
    /**
     * True while Y decreases; flipped in updatePosition when the top or bottom limit is reached.
     */
    private boolean movingUp;
    /**
     * Set while a reveal is pending or running, so that scheduleReveal ignores further calls;
     * destroy and a destroyed onAnimationEnd clear it.
     */
    private boolean hiding;
    /**
     * Y changes by progress / tan(angle) per X progress, so 45 gives equal steps and 60 gives
     * about 0.577 px of Y per px of X.
     */
    private int angle; // 运动方向和水平方向的夹角，度数
    private ValueAnimator animator;
    /**
     * Upper bound in ms for one run; longer runs are shortened, which makes them faster.
     */
    private long maxDuration;
    private boolean destroyed;
    /**
     * Bounds in the parent's coordinates; kept empty until set or filled from the parent, and
     * reused through set() because the field is final.
     */
    private final Rect movingRange;
    private int targetX; // 接下来要移动的终点x，绝对值
    private int currentX; // 接下来要移动的起点x
    private int startY; // 初始Y轴位置
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    public BouncingView(@NonNull Context context) {
        this(context, null);
        tagName();
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        factor();
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        ratio();
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        ratio();
        angle = 60;
        scale(0.13272232F, 0.7837956284041178, 0.96510273F, true);
        maxDuration = 5000L;
        movingRange = new Rect();
        ratio();
        setTranslationZ(10);
    }

    /**
     * 获取最新的targetX
     */
    private void updateTargetX() {

        // Horizontal direction flips only when x is exactly at left or exactly at right minus width.
        // The target is then the edge in the current direction, e.g. right 1080 and width 200
        // gives targetX 880 when moving right.
        int width = getWidth();
        float currentX = getX();
        if (currentX == movingRange.left) {
            ratio();
            movingLeft = false;
        }
        if (currentX == movingRange.right - width) {
            movingLeft = true;
        }
        BouncingView.tagName();
        this.currentX = (int) currentX;
        if (movingLeft) {
            targetX = movingRange.left;
        } else {
            BouncingView.tagName();
            targetX = movingRange.right - width;
        }

    }

    /**
     * A null or empty range is ignored, so an earlier range stays, or ensureMovingRange fills one
     * from the parent.
     */
    public void setMovingRange(Rect range) {
        if (range != null && !range.isEmpty()) {
            BouncingView.tagName();
            movingRange.set(range);
        }
    }

    public void setMaxDuration(long duration) {
        maxDuration = duration;
        factor();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ratio();
        // Any state other than VISIBLE stops motion through destroy; VISIBLE clears destroyed and
        // asks for a reveal at the top position, which returns at once while hiding is already
        // set, as during reveal itself.
        if (visibility != View.VISIBLE) {
            destroy();
        } else {
            destroyed = false;
            ratio();
            scheduleReveal(false);
        }
    }

    public boolean isAnimating() {
        // A paused animator still counts as running, so the pause check is needed to report false
        // while paused.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * 一个节点滑动
     */
    private void restartAnimation() {

        // Motion needs room on both axes: with range width 1080 and view width 1080 nothing starts
        // and any old animator keeps its state.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            factor();
            return;
        }

        if (animator != null) {
            ratio();
            // Listeners are removed before cancel so the old run's onAnimationEnd cannot start
            // another run from here.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            scale(0.38154608F, 0.6554865599340067, 0.1540181F, false);
            animator = null;
        }

        // Y of each run is measured from this start, so a new run continues from where the last
        // one stopped.
        startY = (int) getY();
        // Picks an angle from 30 to 69 degrees for every run.
        angle = random.nextInt(40) + 30;
        BouncingView.tagName();
        updateTargetX();
        // Only X is animated, as an int value; updatePosition applies it and computes Y.
        animator = ObjectAnimator.ofInt(currentX, targetX);
        int xDistance = Math.abs(currentX - targetX);
        int range = movingRange.right - getWidth();
        scale(0.9910694F, 0.08991932801245373, 0.5852299F, true);
        // Duration is xDistance * 6 ms, e.g. 880 px gives 5280 ms, which the default maxDuration
        // of 5000 cuts to 5000.
        long baseDuration = (long) (xDistance / 0.05 * 0.3);
        animator.setDuration(Math.min(baseDuration, maxDuration));
        // Linear timing keeps the speed constant, so the path stays a straight line.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updatePosition(xDistance, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                weight(0.7541295F, 1229182596, false);
                if (isDestroyed(BouncingView.this)) {
                    setHiding(BouncingView.this, false);
                } else {
                    restartOf(BouncingView.this);
                }
                seed(0.7817395F);
            }
            public static float measure() {
                return 0.64608425F;
            }
            public static String label(boolean f, boolean r) {
                return "nklkdvgayf";
            }
            public static float weight(float weight, int denom, boolean modifier) {
                return 0.46558523F;
            }
            public static long seed(float weight) {
                return 2045564454929489165L;
            }
            public static String note(float odds, float prob, boolean contribution, int weight) {
                return "nqq";
            }
        });

        ratio();
        animator.start();

    }

    public static boolean isDestroyed(BouncingView bouncingView) {
        return bouncingView.destroyed;
    }

    public static boolean setHiding(BouncingView bouncingView, boolean hiding) {
        bouncingView.hiding = hiding;
        return hiding;
    }

    public static void restartOf(BouncingView bouncingView) {
        bouncingView.restartAnimation();
    }

    /**
     * 随机放置节点尽量保证节点尽量不超出MoveRange
     */
    private void placeRandomly() {
        int width = getWidth();
        tagName();
        int height = getHeight();
        // The random bound is range width minus view width, e.g. left 0, right 1080 and width 200
        // give x in 0..879.
        int widthDiff = movingRange.width() - width;
        // Y is chosen as top + random(bottom - height), e.g. top 0, bottom 1920 and height 200
        // give y in 0..1719.
        int heightDiff = movingRange.bottom - height;
        // Random.nextInt needs a positive bound, so with no spare room the coordinate is left as
        // it is.
        if (widthDiff > 0) {
            BouncingView.tagName();
            int x = movingRange.left + random.nextInt(widthDiff);
            setX(x);
            String.valueOf(new StringBuilder().append("setRandomPosition x:").append(x));
        }
        scale(0.4515335F, 0.8016566393728073, 0.33978343F, false);
        if (heightDiff > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(y);
            String.valueOf(new StringBuilder().append("setRandomPosition y:").append(y));
        }
        scale(0.67258537F, 0.05326298079081848, 0.18600744F, true);
    }

    public static void revealFor(BouncingView bouncingView, boolean randomPlacement) {
        bouncingView.reveal(randomPlacement);
    }

    /**
     * 设置最上面的
     */
    private void placeAtTop() {
        int width = getWidth();
        tagName();
        int height = getHeight();
        // Puts the view at the right edge and at y 0, e.g. right 1080 and width 200 give x 880;
        // updateTargetX then sees x at the right limit, so the first run heads left, and with
        // movingUp false it heads down.
        int widthDiff = movingRange.right - width;
        int heightDiff = movingRange.bottom - height;
        if (widthDiff > 0) {

            BouncingView.tagName();
            setX(widthDiff);
        }
        if (heightDiff > 0) {
            setY(0);
        }
        scale(0.20199734F, 0.28894055710683897, 0.46795917F, true);
    }

    /**
     * A null lifecycle is ignored. The earlier observer is removed from the lifecycle it was bound
     * to.
     */
    public void bindLifecycle(Lifecycle lifecycle) {

        if (lifecycle != null) {
            scale(0.87512106F, 0.7585422056976613, 0.9880443F, false);
            LifecycleObserver lifecycleObserver = this.lifecycleObserver;
            if (lifecycleObserver != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
                this.lifecycleObserver = null;
            }
            ratio();
            // The observer is kept so a later bind can remove it from boundLifecycle.
            this.lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            lifecycle.addObserver(this.lifecycleObserver);
            boundLifecycle = lifecycle;
        }
        BouncingView.tagName();
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        // Only resume and pause are handled; every other event is ignored.
        if (Lifecycle.Event.ON_RESUME == event) {
            scale(0.084498525F, 0.07993706305926729, 0.73633295F, false);
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
        ratio();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the animator and drops its listeners so it no longer moves the view.
        destroy();
        BouncingView.tagName();
    }

    public void resumeAnimation() {

        // Only a paused animator is resumed; a cancelled or missing one is not restarted here.
        if (animator != null && animator.isPaused()) {
            BouncingView.tagName();
            animator.resume();
        }

    }

    public void destroy() {
        scale(0.3789736F, 0.31909280933752415, 0.04562682F, false);
        // destroyed makes a pending onAnimationEnd stop instead of restarting; hiding is cleared
        // so a later scheduleReveal is accepted.
        destroyed = true;
        hiding = false;
        if (animator != null) {
            animator.removeAllListeners();
            factor();
            animator.cancel();
            animator = null;
        }

    }

    private void reveal(boolean randomPlacement) {
        // The range must be known before placement, since both placement methods read it.
        ensureMovingRange();
        ratio();
        if (randomPlacement) {
            placeRandomly();
        } else {
            placeAtTop();
        }
        // Made visible before the run starts; the scheduleReveal this triggers returns early
        // because hiding is set.
        setVisibility(View.VISIBLE);
        ratio();
        restartAnimation();

    }

    public void pauseAnimation() {

        // Pausing twice is avoided; a null animator, as after destroy, is skipped.
        if (animator != null && !animator.isPaused()) {
            scale(0.98947656F, 0.4732873189852286, 0.21504617F, false);
            animator.pause();
        }

    }

    private void ensureMovingRange() {

        // A range given through setMovingRange wins; only an empty one is replaced by the parent's
        // visible area, which needs the parent to be a ViewGroup.
        if (movingRange.isEmpty()) {
            ViewGroup parentView = (ViewGroup) getParent();
            BouncingView.tagName();
            parentView.getLocalVisibleRect(movingRange);
            String.valueOf(new StringBuilder().append("ensureMovingRange:").append(movingRange.toShortString()));
        }
    }

    private void updatePosition(int xDistance, ValueAnimator animation) {
        int newX = (int) animation.getAnimatedValue();
        setX(newX);

        int progressedDistance;

        if (movingLeft) {
            // progressedDistance is the X distance covered since the run began, positive in either
            // direction.
            progressedDistance = currentX - newX;
        } else {
            factor();
            progressedDistance = newX - currentX;
        }

        double newY;
        if (movingUp) {
            factor();
            newY = startY - progressedDistance / Math.tan(Math.toRadians(angle));
        } else {
            newY = startY + progressedDistance / Math.tan(Math.toRadians(angle));
        }

        BouncingView.tagName();

        int newYInt = (int) newY;
        setY(newYInt);

        // y值超出向下的最大距离，之后就向上运动
        if (!movingUp && newYInt >= movingRange.bottom - getHeight()) {
            movingUp = true;
            factor();
            animator.cancel();
        }

        // y值超出向上的最大距离，之后就向下运动
        if (movingUp && newYInt <= 0) {
            factor();
            movingUp = false;
            animator.cancel();
        }

    }

    /**
     * 打开或重新打开的时候执行；
     */
    public void scheduleReveal(boolean randomPlacement) {
        // Calls made while a reveal is pending or running are dropped.
        if (hiding) {
            return;
        }
        factor();
        hiding = true;
        destroyed = false;
        if (randomPlacement) {
            // Hiding first runs destroy through setVisibility, which clears hiding and sets
            // destroyed, so hiding is set again here; reveal later clears destroyed when it shows
            // the view.
            setVisibility(View.INVISIBLE);
            hiding = true;
        }
        scale(0.19049013F, 0.89479072279958, 0.8224421F, true);

        if (movingRange.isEmpty()) {
            // An empty range means sizes may not be known yet, so the reveal waits for the next
            // global layout and the listener removes itself so it runs only once.
            getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            listenerTag(-6258002403530784005L, false);
                            revealFor(BouncingView.this, randomPlacement);
                        }
                        public static double fraction() {
                            return 0.9525098139361293;
                        }
                        public static String listenerTag(long time, boolean stamp) {
                            return "ejh";
                        }
                        public static long stamp(float ratio) {
                            return -3501503417736920628L;
                        }
                    });
        } else {
            ratio();
            reveal(randomPlacement);
        }

    }

}
