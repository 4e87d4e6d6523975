/*
 * Shows a dialog with a close button and a bind button, each of which sends a statistics event
 * before acting. Close notifies the optional listener and dismisses at once. Bind asks a login
 * service, looked up through AdManager, to run a login from the host activity. On success it
 * notifies the listener and dismisses; on failure it shows a toast and leaves the dialog open.
 */
package app.identify.dialog3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.scan.identify.R;
import app.ui.dialog2.BaseDialogFragment;

import app.util2.AppToast;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import api.LoginProvider;
import net.AdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 绑定支付宝dialog
 */
public class BindAlipayDialog extends BaseDialogFragment {

    private static final String TAG = BindAlipayDialog.class.getSimpleName();
    
    private ImageView ivClose;
    private TextView tvBind;
    private OnBindListener listener;

    public interface OnBindListener {
        void onBindSuccess();
        void close();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    private void initViews() {
        ivClose = rootView.findViewById(R.id.iv_close);
        tvBind = rootView.findViewById(R.id.tv_bind);
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before setClickListeners, because the click handlers are attached to
        // the fields it fills from rootView.
        initViews();
        setClickListeners();
        initData();
    }

    private void initData() {
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tvBind, this::onBindClick);
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "unbindzfb_closeBtn")
                .send();
        if (listener != null) {
            // The listener is told about the close before dismiss(), so it still runs while the
            // dialog is attached.
            listener.close();
        }
        dismiss();
    }

    private void onBindClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "bindingBtn")
                .send();
        bindAlipay();
    }

    private void bindAlipay() {
        // If no LoginProvider is registered, a tap on bind does nothing: no toast and no
        // dismissal. The service is looked up a second time for the actual call.
        if (AdManager.getInstance().getService(LoginProvider.class) != null) {
            AdManager.getInstance().getService(LoginProvider.class).login(getActivity(), 2, new LoginProvider.Callback() {
                @Override
                public void onResult(boolean result, String message) {
                    if (result) {
                        if (listener != null) {
                            listener.onBindSuccess();
                        }
                        // The qualified this is needed because a bare this here would be the
                        // anonymous callback, not the dialog.
                        BindAlipayDialog.this.dismiss();
                    } else {
                        // The message from the callback is preferred; a null or empty message
                        // falls back to the fixed text.
                        if (!StringUtils.isEmpty(message)) {
                            AppToast.showShortToast(message);
                        } else {
                            AppToast.showShortToast("绑定支付宝失败，请稍后重试");
                        }
                    }
                }
            });
        }
    }

    /**
     * The field is read only when a click or login result arrives, so the listener can be set any
     * time before that; null simply skips the notifications.
     */
    public void setListener(OnBindListener listener) {
        this.listener = listener;
    }
}
