/*
 * Shows a tip dialog whose single button sends a statistics event and then closes the dialog.
 * onViewCreated first looks the button up in the inherited root view and only then attaches the
 * click handler, so the lookup must stay first or the handler would be attached to null.
 */
package app.identify.dialog3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.identify.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 体验提示弹窗
 */
public class ExperienceTipDialog extends BaseDialogFragment {
    private TextView experienceView; // 体验按钮

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        setupClickListeners();
        loadContent();
    }

    // 初始化视图
    private void initViews() {
        experienceView = rootView.findViewById(R.id.tv_experience);
    }

    private void loadContent() {
    }

    // 设置点击事件
    private void setupClickListeners() {
        // Each tap sends the event before dismissing, so the event is recorded even though the
        // dialog closes straight away.
        QfqFunctionUtil.setClickEvent(experienceView, () -> {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanGetredpaper_function_desc", "experienceBtn")
                    .send();
            dismiss(); // 关闭弹窗
        });
    }
}
