package dialog;

import android.app.Dialog;

/**
 * Shows and dismisses a dialog on behalf of its owner. T is the handler's own type.
 */
public interface DialogHandler<T extends DialogHandler<T>> {
    void show(Dialog dialog);

    void dismiss(Dialog dialog);
}
