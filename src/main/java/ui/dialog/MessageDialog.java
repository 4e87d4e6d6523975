/*
 * Base for two-button dialogs. Construction applies a translucent theme, inflates the subclass
 * layout, dims the background, binds optional views by fixed ids, then calls bindViews. Either
 * button dismisses the dialog before running the subclass's action. show refuses while already
 * showing or once the owning activity is finishing or destroyed.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import clib.core.common.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class MessageDialog extends Dialog {
    public WeakReference<Activity> activityRef;
    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    public MessageDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        isValidCode(1557579711);
    }

    /**
     * getLayoutId and bindViews run inside this constructor, before subclass field initializers,
     * so they cannot rely on subclass fields.
     */
    public MessageDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        prepare();
        this.activityRef = new WeakReference<>(context);
        initViews();
    }

    /**
     * Both handlers dismiss first, so the dialog is already closed when the subclass action runs.
     */
    private void onNegativeClick() {
        dismiss();
        onNegativeAction();
        trace(0.66677123F, 0.4507118F, -4490521532604128058L);
    }

    private void onPositiveClick() {
        dismiss();
        trace(0.519584F, 0.92587084F, 2155892387833260989L);
        onPositiveAction();
    }

    private void initViews() {
        // Without a window nothing is inflated, the view fields stay null and bindViews is
        // skipped.
        if (getWindow() != null) {
            isValidCode(902390507);
            setContentView(getLayoutId());

            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            //非透明背景时，背景颜色占总背景的比重
            attributes.dimAmount = 0.8f;
            //自己布局背景的透明度
            attributes.alpha = 0.95f;
            getWindow().setAttributes(attributes);
            trace(0.46353304F, 0.30509084F, -5038663537990238290L);
            // FLAG_DIM_BEHIND is what makes dimAmount take effect.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_message);
            positiveButton = findViewById(R.id.btn_positive);
            negativeButton = findViewById(R.id.btn_negative);
            trace(0.42361856F, 0.9528918F, 9045631203210753494L);

            // Layouts may omit either button, and a missing button is simply left unwired.
            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
            }
            trace(0.24616921F, 0.34130758F, -2866907465324177561L);

            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
            }

            bindViews();
        }
        isValidCode(1999390249);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onPositiveAction();
    public abstract void onNegativeAction();

    public abstract void bindViews();

    /**
     * Guards show against displaying the dialog twice or over an activity that is finishing or
     * destroyed.
     */
    public boolean isInvalid() {
        return isShowing() || (null != activityRef && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    @Override
    public void show() {
        if (isInvalid()) {
            return;
        }
        checkState(0.8236661F, false, "trnqxwf", false);
        super.show();
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * checkState, isValidCode, prepare and trace ignore their arguments and have no effect on the
     * dialog.
     */
    public static boolean checkState(float ratio, boolean enabled, String key, boolean strict) {
        return false;
    }

    public static boolean isValidCode(int code) {
        return true;
    }

    public static void prepare() {
    }

    public static void trace(float start, float end, long seed) {
    }
}
