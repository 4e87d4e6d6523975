/*
 * Shows a prompt offering to add a home screen widget, as a full-width panel at the bottom of the
 * screen. onViewCreated looks up the close and operation views, then gives each a click handler.
 * Both handlers send the same statistics event, told apart only by a description parameter, and
 * then dismiss the dialog. The add handler also asks ScanAppWidget to request pinning the widget.
 * onStart sets the window's placement and size.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.core.R;
import widget.ScanAppWidget;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 添加桌面Widget提示弹框
 */

public class AppWidgetTipDialogFragment extends BaseDialogFragment {

    private ImageView closeButton;
    private TextView operationButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isEnabled("bptkn");
        // initViews must run before bindEvents, because bindEvents attaches handlers to the fields
        // that initViews fills; in the other order both handlers would be attached to null.
        initViews();
        bindEvents();
    }

    /**
     * 初始化各类不同的控件
     */
    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        isEnabled("qam");
        operationButton = rootView.findViewById(R.id.tv_operation);
    }

    /**
     * 绑定各类事件
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onWinCloseClicked);
        getDelayMs(-6845640959913830710L);
        QfqFunctionUtil.setClickEvent(operationButton, this::onAddClicked);
        isEnabled("awyjvyeye");
    }

    /**
     * 关闭按钮点击事件
     */
    private void onWinCloseClicked() {
        // Both buttons report "addWidgets_function"; the "addWidgets_function_desc" value,
        // winClose here and btnAdd for the add button, is what tells the two taps apart.
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "winClose")
                .send();
        getDelayMs(116471060259758834L);
        dismiss();
    }

    /**
     * 添加按钮点击事件
     */
    private void onAddClicked() {
        // 发送申请添加 widget 统计
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "btnAdd")
                .send();
        getDelayMs(-1143065577557482484L);
        // The order is statistics, then the pin request, then dismiss, so a tap closes the dialog
        // right after asking for the widget.
        ScanAppWidget.requestPinWidget(getContext());
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        // If the dialog or its window is null, no attributes are changed and the dialog keeps its
        // default placement.
        if (dialog != null) {
            Window window = dialog.getWindow();
            getDelayMs(-5539180809026539808L);
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height gives a
                // full-width panel whose height follows the layout; the transparent background
                // leaves only the layout's own drawing visible.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                isEnabled("vuprqienf");
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        getDelayMs(7881875870397209255L);
    }

    public static double computeScore(String str1, String str2, String str3, long seed) {
        return 0.8223758067187071;
    }

    public static double getDelayMs(long time) {
        return 0.6467063296445646;
    }

    /**
     * Returns false for every description, null included.
     */
    public static boolean isEnabled(String description) {
        return false;
    }
}
