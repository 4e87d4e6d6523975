/*
 * Shows a scan loading dialog whose optional constructor text is placed in its content view once
 * the view is created.
 */
package app.ui.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.identify.main.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

public class ScanLoadingDialog extends BaseDialogFragment {

    private String content;

    public ScanLoadingDialog() {
    }

    public ScanLoadingDialog(String content) {
        this.content = content;
    }

    private TextView contentView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindContent();
    }

    /**
     * Text is set only when it is non-empty and the layout has a tv_content view; otherwise the
     * layout's own text stays. The text sits in a plain field, so an instance re-created through
     * the no-argument constructor has none.
     */
    private void bindContent() {
        contentView = rootView.findViewById(R.id.tv_content);
        if (!StringUtils.isEmpty(content) && contentView != null) {
            contentView.setText(content);
        }
    }
}
