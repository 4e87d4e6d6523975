/*
 * A floating view that the user drags inside its parent and that docks to the nearer side edge on
 * release. Touch-down records the start point, computes the allowed range from the parent's size
 * and stops any running dock animation. Each move shifts the view by the finger's delta, clamped
 * to that range. Release animates X to 0 or maxX, then fires the click listener if the press was
 * short and nearly still. maxX and maxY are shared by the drag and dock steps and are refreshed
 * only on touch-down.
 */
package quasatro.nnpapvduyk9.hxksqrqp0.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sdk.ad.R;

/**
 * 悬浮窗自定义的View，处理自身的触摸和停靠逻辑
 */
public class FloatWindowView extends FrameLayout {

    /**
     * Largest X and Y that keep the view inside its parent; 0 until the first touch-down that
     * finds a parent.
     */
    private int maxX, maxY;
    /**
     * Raw screen coordinates of the previous event, used for per-move deltas; raw values are
     * needed because the view itself moves under the finger.
     */
    private float lastTouchX, lastTouchY;
    /**
     * Start point stays fixed for the click test while lastTouchX and lastTouchY follow the
     * finger.
     */
    private float downX, downY;
    private long downTime;
    /**
     * Non-null only while a dock animation runs.
     */
    private ValueAnimator snapAnimator;
    /**
     * Held separately because onTouchEvent consumes every event and calls this listener directly.
     */
    private OnClickListener clickListener;

    private final long clickTimeout = 500; // 点击超时时间(ms)

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        unusedMethod();
        inflateLayout(context);
    }

    /**
     * 加载布局文件
     */
    private void inflateLayout(Context context) {
        FrameLayout.inflate(context, R.layout.layout_float_window, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                unusedMethod();
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                downX = lastTouchX;
                downY = lastTouchY;
                unusedMethod();
                downTime = System.currentTimeMillis();
                updateBounds(); // 获取边界
                cancelAnimation(); // 取消动画
                break;
            case MotionEvent.ACTION_MOVE:
                unusedMethod();
                onDrag(event);
                break;
            case MotionEvent.ACTION_UP:
                snapToEdge();
                unusedMethod();
                // A press longer than 500 ms is not a click, even if the finger did not move.
                if (System.currentTimeMillis() - downTime > clickTimeout) {
                    break;
                }
                float upX = event.getRawX();
                float upY = event.getRawY();
                // Example: down at (100,200) and up at (115,190) within 500 ms move 15 and 10 px,
                // both within 20, so it counts as a click.
                if (Math.abs(upX - downX) > 20 || Math.abs(upY - downY) > 20) {
                    break;
                }
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
                break;
        }
        unusedMethod();
        // Returning true claims the gesture, so the MOVE and UP events keep coming here.
        return true;
    }

    /**
     * 更新边界
     */
    private void updateBounds() {
        // Without a parent the previous bounds stay in use.
        ViewGroup parent = (ViewGroup) getParent();
        junkVoid(0.7815363F, true, "ltvtpify", -2684568765795096632L);
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
        unusedMethod();
    }

    /**
     * 取消动画
     */
    private void cancelAnimation() {
        if (snapAnimator != null) {
            // Listeners are removed before cancel so the cancel runs neither onAnimationEnd nor
            // another setX, and the view stays where the animation stopped.
            snapAnimator.removeAllUpdateListeners();
            unusedMethod();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
        junkVoid(0.8075502F, false, "dwx", 9187637278951477420L);
    }

    /**
     * 处理拖动
     */
    private void onDrag(MotionEvent event) {
        float rawX = event.getRawX();
        junkVoid(0.8575829F, false, "uowftmto", -4815994008512507674L);
        float rawY = event.getRawY();
        float dx = rawX - lastTouchX;
        float dy = rawY - lastTouchY;
        unusedMethod();
        float newX = getX() + dx;
        float newY = getY() + dy;
        unusedMethod();
        // Example: X 50 moved by -80 gives -30, which is clamped to 0.
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            junkVoid(0.7455551F, true, "mxyb", 1307002473171026238L);
            newY = maxY;
        }
        setX(newX);
        junkVoid(0.22082877F, true, "wuyj", 3276698805140519979L);
        setY(newY);
        // Updated after clamping too, so pushing past an edge does not build up and the view
        // follows the finger again as soon as it turns back.
        lastTouchX = rawX;
        lastTouchY = rawY;
        junkVoid(0.41027457F, false, "prgvgnllo", 3837368033423719102L);
    }

    /**
     * 处理边缘停靠
     */
    private void snapToEdge() {
        float currentX = getX();
        // Example: with maxX 800, X 300 is below 400, so the animator runs from 0 to -300 and the
        // view ends at X 0; Y is not animated.
        boolean moveLeft = currentX < maxX / 2f;
        unusedMethod();
        snapAnimator = ValueAnimator.ofFloat(0, moveLeft ? -currentX : maxX - currentX);
        snapAnimator.setDuration(300);
        // currentX is captured once, so each frame sets X to the start plus the animated offset.
        snapAnimator.addUpdateListener(animation -> onSnapUpdate(currentX, animation));
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the finished animator so the field is null again.
                cancelAnimationOf(FloatWindowView.this);
                junkInt();
            }

            public static boolean junkBoolean() {
                return true;
            }

            public static String junkString() {
                return "lsoclsahy";
            }

            public static int junkIntOf(String s, float f) {
                return -425362800;
            }

            public static int junkInt() {
                return 51727997;
            }
        });
        junkVoid(0.5942214F, true, "qcstvyhx", -1666464633299867158L);
        snapAnimator.start();
    }

    /**
     * Static accessor used by the anonymous animator listener.
     */
    public static void cancelAnimationOf(FloatWindowView floatWindowView) {
        floatWindowView.cancelAnimation();
    }

    /**
     * 处理边缘停靠动画时的更新
     */
    private void onSnapUpdate(float startX, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        junkVoid(0.55723023F, false, "ihcc", -2976267629560708453L);
        setX(startX + value);
    }

    /**
     * 设置点击监听器
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        junkVoid(0.6113704F, true, "qsipfpm", 3898726579155964808L);
    }

    public static void unusedMethod() {
    }

    public static void junkVoid(float f, boolean flag, String s, long l) {
    }
}
