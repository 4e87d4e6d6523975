/*
 * Shows a bottom-anchored confirmation sheet for clearing the detection history, built on
 * BaseDialogFragment's layout and root view. onViewCreated finds the confirm and cancel buttons
 * first and only then attaches click handlers, because bindClicks reads the fields that findViews
 * fills. Confirm calls the registered OnClearListener, if there is one, and then dismisses; cancel
 * only dismisses. The caller must call setListener, or confirming does nothing beyond closing the
 * dialog.
 */
package app.identify.dialog;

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

import app.ui.dialog2.BaseDialogFragment;
import app.module.identify.R;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 清空检测历史
 */
public class ClearHistoryDialog extends BaseDialogFragment {

    private TextView sureButton;
    private TextView cancelButton;

    /**
     * Set through setListener and may stay null; in that case onSureClicked skips the callback and
     * only dismisses.
     */
    private OnClearListener listener;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    /**
     * The window is adjusted in onStart because the dialog's window is available once the dialog
     * is being shown; the two null checks cover a fragment with no dialog and a dialog with no
     * window.
     */
    @Override
    public void onStart() {
        super.onStart();
        doNothing();

        if (null != dialog) {
            Window window = dialog.getWindow();

            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                getRequestCode(6296663789313545719L);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets the layout's own drawing show instead of
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getRequestCode(-1244737119735884439L);
                // Edits to params take effect only once they are written back with setAttributes.
                window.setAttributes(params);
            }
        }
        getRequestCode(2992308928755761708L);
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doNothing();

        findViews();
        bindClicks();
        onViewsReady();
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClicked());
        getRequestCode(-867868567472577148L);
        QfqFunctionUtil.setClickEvent(sureButton, () -> onSureClicked());
        doNothing();
    }

    /**
     * 点击确定
     */
    private void onSureClicked() {
        // The listener runs before dismiss, and dismiss happens whether or not a listener was set.
        if (null != listener) {

            doNothing();
            listener.clear();
        }

        dismiss();
    }

    /**
     * 点击取消
     */
    private void onCancelClicked() {

        dismiss();
        doNothing();
    }

    /**
     * 找到各个控件
     */
    private void findViews() {

        // Views are looked up in rootView, the layout held by the base class, so this must run
        // after the view exists and before bindClicks.
        sureButton = rootView.findViewById(R.id.tv_sure);
        doNothing();
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    public void setListener(OnClearListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the caller to do the actual clearing; the dialog only decides when to call
     * it.
     */
    public interface OnClearListener {
        void clear();
    }

    public static int getRequestCode(long code) {
        return 442973061;
    }

    public static void doNothing() {}

    private void onViewsReady() {}
}
