package popup;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The check-in rule pop-up, shown before the first check-in window; its outcome (closed without a
 * choice, or the button tapped) goes to the callback once.
 */
public class PopupManager {

    public interface PopupCallback {
        void onResult(boolean cancel, int result, String button);
    }

    private static final PopupManager INSTANCE = new PopupManager();

    public static PopupManager getInstance() {
        return INSTANCE;
    }

    public void showPopup(Activity activity, PopupCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        boolean[] answered = new boolean[1];
        new AlertDialog.Builder(activity)
                .setTitle("签到规则")
                .setMessage("每天签到一次即可领取金币，连续签到7天奖励逐日增加；中断后从第1天重新开始。")
                .setPositiveButton("我知道了", (dialog, which) -> {
                    answered[0] = true;
                    callback.onResult(false, 1, "我知道了");
                })
                .setOnDismissListener(dialog -> {
                    if (!answered[0]) {
                        answered[0] = true;
                        callback.onResult(true, 0, null);
                    }
                })
                .show();
    }
}
