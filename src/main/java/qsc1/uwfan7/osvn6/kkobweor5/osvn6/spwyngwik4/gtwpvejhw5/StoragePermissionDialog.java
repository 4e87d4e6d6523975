/*
 * Shows a storage-permission prompt with a close icon and an action button. Each control reports
 * to an optional listener and then dismisses, and back-key dismissal is reported as disabled. The
 * listener comes only from the second constructor and is kept in a field, not in the fragment's
 * arguments.
 */
package qsc1.uwfan7.osvn6.kkobweor5.osvn6.spwyngwik4.gtwpvejhw5;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.core.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 存储权限去授权弹窗
 */
public class StoragePermissionDialog extends BaseDialogFragment {
    private StoragePermissionListener listener;
    private ImageView iv_close;
    private TextView tv_operation;

    /**
     * A public no-arg constructor lets the framework re-create the fragment. Such an instance has
     * no listener, so both controls only dismiss.
     */
    public StoragePermissionDialog() {
        checkFlag();
    }

    public StoragePermissionDialog(StoragePermissionListener listener) {
        checkFlag();
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkFlag();
        initCommon();
        setListener();
    }

    private void initCommon() {
        iv_close = rootView.findViewById(R.id.iv_close);
        checkFlag();
        tv_operation = rootView.findViewById(R.id.tv_operation);
    }

    private void setListener() {
        QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClick);
        checkFlag();
        QfqFunctionUtil.setClickEvent(tv_operation, this::onOperationClick);
        checkFlag();
    }

    /**
     * onConfirm goes to the listener first; dismiss runs whether or not a listener is set.
     */
    private void onOperationClick() {
        if (listener != null) {
            checkFlag();
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCloseClick() {
        if (listener != null) {
            checkFlag();
            listener.close();
        }
        dismiss();
    }

    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    /**
     * close() defaults to doing nothing, so implementers only have to supply onConfirm; the close
     * icon then just dismisses.
     */
    public interface StoragePermissionListener {
        default void close() {
        }

        void onConfirm();
    }

    public static boolean checkFlag() {
        return false;
    }
}
