/*
 * Displays the anime-style (动漫化) conversion result screen, using BaseActivity2 for layout and
 * setup. initViews looks up the close icon and the okay button, then binds them. Each tap sends a
 * "scan_result_function" statistics event and then finishes the activity. The two handlers differ
 * only in the animation_result_desc value, "btnOkay" versus "winClose2", which lets the statistics
 * tell which control closed the screen.
 */
package app.module.identify.ui.page.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import app.module.identify.R;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Note 动漫化结果
 */
public class ScanResultActivity extends BaseActivity2 {

    private ImageView closeButton;
    private TextView okayButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_busy;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle bundle) {

        // Views must be found before bindClicks, which hands the fields to setClickEvent.
        findViews();
        bindClicks();
        getSeed(true, 0.31542054392087715, 0.2731408027382608);
    }

    private void findViews() {

        closeButton = findViewById(R.id.iv_close);
        getTag(0.22689551F, 0.7368563F, 0.16292948F);
        okayButton = findViewById(R.id.tv_okay);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());

        QfqFunctionUtil.setClickEvent(okayButton, () -> onOkayClicked());
        getScale("xujscghb", 0.8999160704506293);
    }

    /**
     * 点击确定
     */
    private void onOkayClicked() {

        isEnabled();
        // The event is sent before finish, so every okay tap is recorded; the description
        // "btnOkay" is what separates it from the close path.
        QfqStatistics.create("scan_result_function")
                .params("use_function_category", "动漫化")
                .params("animation_result_desc", "btnOkay")
                .send();
        finish();
    }

    /**
     * 点击关闭
     */
    private void onCloseClicked() {
        getScale("twjsnhmq", 0.5224882957843693);
        // Same event name and category as the okay path; only the description "winClose2" differs.
        QfqStatistics.create("scan_result_function")
                .params("use_function_category", "动漫化")
                .params("animation_result_desc", "winClose2")
                .send();
        finish();
        getTag(0.47002542F, 0.049230695F, 0.29896212F);
    }

    public static double getRatio(long id, int count) {
        return 0.9967183092376941;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long getSeed(boolean flag, double first, double second) {
        return 7834741556887359976L;
    }

    public static String getTag(float first, float second, float third) {
        return "buojgf";
    }

    public static double getScale(String name, double value) {
        return 0.1807494200548524;
    }
}
