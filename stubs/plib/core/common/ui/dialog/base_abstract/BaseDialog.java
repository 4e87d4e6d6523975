// Stand-in for the maker's private SDK plib.core (dialog.base_abstract.BaseDialog): a confirm dialog on the
// subclass's layout. The layout's views are found by name: tv_title and tv_message (TextViews), tv_confirm and
// tv_cancel (clickable; each closes the dialog after onConfirm / onCancel).
package plib.core.common.ui.dialog.base_abstract;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public abstract class BaseDialog {
    private final Activity activity;
    private Dialog dialog;
    private boolean cancelable = true;
    public TextView titleTv;
    public TextView messageTv;

    public BaseDialog(Activity activity) {
        this.activity = activity;
    }

    public abstract int getLayoutId();

    /** Called once the views are found, to fill in the title and message. */
    public void initTitle() {
    }

    public void onConfirm() {
    }

    public void onCancel() {
    }

    private View find(String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return id == 0 || dialog == null ? null : dialog.findViewById(id);
    }

    private void build() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(getLayoutId());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        View title = find("tv_title");
        View message = find("tv_message");
        titleTv = title instanceof TextView ? (TextView) title : null;
        messageTv = message instanceof TextView ? (TextView) message : null;
        View confirm = find("tv_confirm");
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                dismiss();
                onConfirm();
            });
        }
        View cancel = find("tv_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dismiss();
                onCancel();
            });
        }
        initTitle();
    }

    public BaseDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
        return this;
    }

    public void show() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog == null) {
            build();
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
