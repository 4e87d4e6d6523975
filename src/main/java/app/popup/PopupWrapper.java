/*
 * Wraps a PopupWindow built from an inflated layout, with show helpers for bottom, center,
 * drop-down and drop-down with offset, plus optional dimming of the host Activity window. The
 * Context is held weakly; dimBackground and onDismiss cast it to Activity and change the window
 * alpha and FLAG_DIM_BEHIND. onDismiss restores alpha 1 when the popup closes, as long as this
 * object is still the window's dismiss listener. Each show method does nothing while the popup is
 * already showing.
 */
package app.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class PopupWrapper implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {
    /**
     * Weak so the popup does not keep the Activity alive; once it is collected, get() returns null
     * and the window calls below fail inside their try blocks.
     */
    private WeakReference contextRef;
    private PopupWindow popupWindow;

    /**
     * Public so owners such as LanguagePopup can look up child views in the inflated layout.
     */
    public View contentView;

    @Override
    public void onDismiss() {
        try {
            // A context that is not an Activity throws ClassCastException and a collected one
            // throws NullPointerException; both are caught and only printed.
            WindowManager.LayoutParams p = ((Activity) contextRef.get()).getWindow().getAttributes();
            p.alpha = 1f;
            getDefaultAlpha();
            ((Activity) contextRef.get()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

    /**
     * Height defaults to WRAP_CONTENT.
     */
    public PopupWrapper(Context context, int width, int layoutId) {
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutId);
        computeScale(-1029943412036452131L, -358183050, 0.5203178179076005);
    }

    public PopupWrapper(Context context, int width, int height, int layoutId) {
        contextRef = new WeakReference(context);
        computeScale(-2667665842711226646L, -621513319, 0.5965945885983611);
        // Inflated with a null parent, so the root element's layout attributes are not applied;
        // the PopupWindow sizes it from width and height instead.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        // Focusable and outside-touchable by default, so a touch outside closes it; callers can
        // change this through getPopupWindow.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        computeScale(-531431346819680008L, 1331832847, 0.87418395498459);
        // Registering this object lets onDismiss undo the dimming from dimBackground.
        popupWindow.setOnDismissListener(this);
    }

    public WeakReference<Context> getContext() {
        return contextRef;
    }

    /**
     * Returns quietly when there is no window or it is not showing.
     */
    public void dismiss() {
        if (popupWindow == null) {
            return ;
        }
        computeAlpha(0.8120334232299498, 0.8109476450279761);
        if (!popupWindow.isShowing()) {
            return ;
        }
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showAtBottom(View rootView) {
        if(popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        computeToken(false, -6723565466285320695L, -136984039, -6925632742981190267L);

        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Sets the window alpha to 0.4 and adds FLAG_DIM_BEHIND on the host Activity. Only onDismiss
     * sets alpha back to 1, so this should be paired with a popup that keeps this object as its
     * dismiss listener.
     */
    public void dimBackground() {
        try {
            WindowManager.LayoutParams p = ((Activity) contextRef.get()).getWindow().getAttributes();
            computeToken(false, -9015930481562226599L, 1665190658, -7196439876498665487L);
            p.alpha = 0.4f;
            ((Activity) contextRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(p);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeAlpha(0.6774352248552338, 0.5839175870572894);
    }

    public void showAtCenter(View rootView) {
        if(popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Places the popup at the anchor's bottom-left corner with no offset.
     */
    public void showAsDropDown(View anchor) {
        if(popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }

        getDefaultAlpha();

        popupWindow.showAsDropDown(anchor);
    }

    /**
     * x and y shift the popup from the anchor's bottom-left corner; CountResultTip passes
     * -dp2px(18) and dp2px(20).
     */
    public void showAsDropDownWithOffset(View anchor, int x, int y) {
        if(popupWindow == null) {
            return;
        }
        computeScale(958786860786552857L, -819857341, 0.22442063245873622);
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor, x, y);
    }

    /**
     * Returns the same constant whatever the arguments, and the calls in this class discard the
     * result.
     */
    public static double computeScale(long seed, int count, double k) {
        return 0.003339356949864203;
    }

    public static long computeToken(boolean hold, long seed, int modify, long delta) {
        return 516517959338773046L;
    }

    public static float computeAlpha(double a, double b) {
        return 0.5350901F;
    }

    public static float getDefaultAlpha() {
        return 0.8976386f;
    }
}
