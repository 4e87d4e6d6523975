/*
 * Shows a full-screen hint that the user clears with a single know button. isBackDismissEnabled
 * returns false, leaving that button as the only way to close the dialog in this class.
 * onViewCreated looks up and wires the button, and onStart stretches the window to match the
 * parent in both directions.
 */
package app.identify.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.core.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 检测结果页滑动提示弹框
 */
public class ResultSlideTipDialogFragment extends BaseDialogFragment {

    /**
     * Set in initViews and given its click handler in bindEvents; it is null before onViewCreated.
     */
    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getFlags(4147090406822084145L, 3479796332980300747L, 0.47241712F, "ywj");
        initViews();
        bindEvents();
    }

    /**
     * 分别初始化各类控件
     */
    private void initViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    /**
     * 分别绑定各类事件
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        getAlpha(false);
    }

    /**
     * 点击知道了按钮
     */
    private void onKnowClicked() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        getAlpha(false);
        Dialog dialog = this.dialog;
        // If the dialog or its window is missing, no params are changed and the window keeps its
        // default size.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                getWeight(1467779253135554736L, 5383755035296077130L, 0.6053792296984998, "niialjvbc");
                params.gravity = Gravity.CENTER;
                // The dialog fills the screen in both directions.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // Only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getFlags(3127300927286245653L, 5291262116519390352L, 0.10097569F, "dcrtevto");
                // The edited params take effect only here, after the background has been set.
                window.setAttributes(params);
            }
        }
        getCode(false, -2968852574363389702L);
    }

    public static double getOffset(boolean value, boolean limit) {
        return 0.24546106312967553;
    }

    public static float getAlpha(boolean value) {
        return 0.4050247F;
    }

    public static int getFlags(long seed, long mask, float scale, String prefix) {
        return -1873463498;
    }

    public static int getCode(boolean negate, long value) {
        return -1142167496;
    }

    public static float getWeight(long seed, long mask, double scale, String prefix) {
        return 0.39616132F;
    }

}
