/*
 * Activity shown as a dialog with a fixed layout and one button that finishes it. No intent extras
 * are read and no result is set, so a caller waiting for a result gets Android's default canceled
 * result.
 */
package app.scanner.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import app.scanner.identify.R;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 保存成功弹窗
 */
public class SaveSuccessDialog extends BaseActivity2 {

    private TextView okayText;//知道了按钮文案

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        //初始化
        findViews();
        //绑定点击事件
        bindClicks();
        initData();
    }

    /**
     * 初始化View
     */
    private void findViews() {
        okayText = findViewById(R.id.tv_okay);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * 绑定事件
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(okayText, () -> {
            onOkayClick();
        });
    }

    /**
     * 确认按钮点击
     */
    private void onOkayClick() {
        finish();
    }

    /**
     * Empty; initViews calls it last, after the click binding.
     */
    private void initData() {}
}
