package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Shows or dismisses a progress dialog, but only while the activity it belongs to is alive,
 * so a late call after the screen is gone does nothing.
 */
public class LoadingDialog implements DialogHandler<LoadingDialog> {

    private final Context context;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    @Override
    public void show(Dialog dialog) {
        if (dialog != null && !dialog.isShowing() && isAlive()) {
            dialog.show();
        }
    }

    @Override
    public void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing() && isAlive()) {
            dialog.dismiss();
        }
    }

    private boolean isAlive() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
