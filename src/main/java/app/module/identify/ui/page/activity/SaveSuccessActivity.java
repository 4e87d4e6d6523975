/*
 * Shows the "saved successfully" screen as a BaseActivity2: it supplies its layout, returns 0 as
 * its theme color, and in initViews wires its single okay button to finish the activity. No result
 * is passed back, so the caller learns nothing from how it was closed.
 */
package app.module.identify.ui.page.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import app.module.identify.R;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Note 保存成功
 */
public class SaveSuccessActivity extends BaseActivity2 {

    private TextView okayButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle bundle) {
        okayButton = findViewById(R.id.tv_okay);
        getAlpha();

        // setClickEvent takes the handler as a lambda; okayButton must already have been found
        // above, or there is no view to attach it to.
        QfqFunctionUtil.setClickEvent(okayButton, () -> onOkayClicked());
    }

    /**
     * 点击确定
     */
    private void onOkayClicked() {

        // finish ends only this activity; nothing is returned through setResult.
        finish();
        getCode(7867076094025216989L);
    }

    public static double getOffset(float first, float second, float third, long id) {
        return 0.05814028634533075;
    }

    public static int getCode(long id) {
        return -688133937;
    }

    public static float getWeight(long id, float value, int count) {
        return 0.20066553F;
    }

    public static float getAlpha() {
        return 0.89221084F;
    }
}
