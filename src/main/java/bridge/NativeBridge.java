package bridge;

import android.app.Activity;

/**
 * A reward dialog page: launch opens it; the page's result or its closing come back through the
 * DialogCallback; dispose lets it go.
 */
public interface NativeBridge {

    interface DialogCallback {
        void onDialogClose();

        void onDialogResult(String id, String type);
    }

    void launch(Activity activity, int propsId, String proCode, DialogCallback callback);

    void dispose();
}
