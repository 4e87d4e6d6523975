/*
 * Shows a centred, wrap-content loading dialog whose text comes from the message given at
 * construction or set later through setMessage. The message is applied once onViewCreated binds
 * the view, and later changes go straight to the bound TextView.
 */
package app.ui.loading;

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
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.StringUtils;

import app.identify.main.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

public class LoadingDialog extends BaseDialogFragment {
    /**
     * Kept only in this field, not in fragment arguments, so an instance rebuilt through the
     * no-argument constructor starts with no message.
     */
    private String message;

    private TextView loadingText;


    public LoadingDialog() {
    }

    public LoadingDialog(String message) {
        this.message = message;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart, when the dialog window exists: centred, as small as its content, on a
        // transparent window background so only the layout's own drawing shows.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        updateMessage();
    }

    private void bindViews() {
        loadingText = rootView.findViewById(R.id.tv_loading_content);
    }

    private void updateMessage() {
        // A null or empty message is skipped, leaving the layout's own text in place.
        if (!StringUtils.isEmpty(message) && loadingText != null) {
            loadingText.setText(message);
        }
    }

    public void setMessage(String message) {
        // Does nothing until onViewCreated has bound loadingText, and ignores null or empty text;
        // in those cases the stored message is not changed either.
        if (!StringUtils.isEmpty(message) && loadingText != null) {
            this.message = message;
            loadingText.setText(message);
        }
    }
}
