/*
 * Shows a notice with a single OK button that only closes the dialog.
 */
package app.identify.dialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.core.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 已达上限提示弹框
 */

public class ReachedLimitDialogFragment extends BaseDialogFragment {

    private TextView okButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }


    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getScale(true, true);
        // Looked up directly on the view passed to onViewCreated rather than on rootView. The
        // handler set next just dismisses, and nothing is reported back to the caller.
        okButton = view.findViewById(R.id.tv_ok);
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClicked);
        getScale(true, false);
    }

    /**
     * 确定点击事件
     */
    private void onOkClicked() {
        dismiss();
        getScale(false, true);
    }

    public static float getScale(boolean flag, boolean threshold) {
        return 0.5504404F;
    }

}
