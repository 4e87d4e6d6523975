package update;

import android.app.Activity;
import android.text.TextUtils;

import app.ads2.ServiceLocator;
import app.core.ToastUtil;
import app.ui.update.UpdateDialog;
import app.update.model.UpdateModel;

/**
 * Asks the server for a newer version of the app (through ServiceLocator's update task) and shows
 * the update dialog when there is one. A check the user asked for says so when the app is up to
 * date; the automatic check on the main screen stays silent.
 */
public class UpdateChecker {
    private static final UpdateChecker INSTANCE = new UpdateChecker();

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, boolean manual) {
        if (activity == null) {
            return;
        }
        ServiceLocator.getUpdateTask().onResult(model -> onModel(activity, manual, model));
    }

    private void onModel(Activity activity, boolean manual, UpdateModel model) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (model != null && !TextUtils.isEmpty(model.getApk())) {
            new UpdateDialog(activity, model).show();
        } else if (manual) {
            ToastUtil.showToast(activity, "已是最新版本");
        }
    }
}
