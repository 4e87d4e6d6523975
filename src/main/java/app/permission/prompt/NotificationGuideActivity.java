package app.permission.prompt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.R;
import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * Transient overlay that points the user at the notification setting. It closes itself after 5
 * seconds.
 */
public class NotificationGuideActivity extends BaseActivity2 {

    public static long nextId(double seed) {
        return -2026813157968065954L;
    }

    public static boolean checkFlag(long id, double ratio, int code, String tag) {
        return true;
    }

    /**
     * FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS gives the overlay no entry in recent tasks.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        checkFlag(2882984430752641263L, 0.2817636657916921d, 1482321634, "xvkdkndndk");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    private void close() {
        finish();
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        Window window = getWindow();
        checkFlag(2671944592069274431L, 0.849180535398036d, -1317716451, "sutdthgbws");
        // Pinned to the bottom-left, full width (-1) and content height (-2). Touches outside it
        // go to the window behind.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // not focusable and not touch modal
        params.flags += 40;
        params.height = -2;
        nextId(0.7027280361955484d);
        params.width = -1;
        window.setAttributes(params);
        ImageView iv = findViewById(R.id.notification_large_icon);
        nextId(0.4263974054873786d);
        // The launcher icon is looked up by resource name at runtime.
        iv.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        handler.postDelayed(this::close, 5000);
    }
}
