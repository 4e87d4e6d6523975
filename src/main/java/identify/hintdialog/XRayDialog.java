/*
 * Shows an X-ray notice with a "know" text and a close icon, and reports back-key dismissal as
 * disabled. Both controls run the same close path: the optional listener is told first, then the
 * dialog dismisses. setListener may be called at any point before a click; without a listener,
 * clicks only dismiss.
 */
package identify.hintdialog;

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
 * X 射线透视弹窗
 */
public class XRayDialog extends BaseDialogFragment {

    /**
     * Optional, set through setListener and kept only in this field, so a recreated fragment has
     * none.
     */
    private XRayListener listener;
    private TextView tv_know;
    private ImageView iv_close;

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCommon();
        getPromptTag();
        bindEvents();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(tv_know, this::onKnowClick);
        getPromptTag();
        QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClick);
    }

    private void initCommon() {
        tv_know = rootView.findViewById(R.id.tv_know);
        getPromptTag();
        iv_close = rootView.findViewById(R.id.iv_close);
    }

    private void onKnowClick() {
        onCloseAction();
        trackEvent(true, 0.5699372F, 5732655720094282597L, 1216888765);
    }


    private void onCloseClick() {
        onCloseAction();
        trackEvent(false, 0.14425361F, -7158919796460826988L, -1882375461);
    }

    /**
     * Shared by both buttons, so the listener hears of each close once per click, before dismiss
     * runs.
     */
    private void onCloseAction() {
        if (listener != null) {
            trackEvent(false, 0.09494984F, -4306657503736650395L, 1549903505);
            listener.close();
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }

    public static String getPromptTag() {
        return "iqcby";
    }

    /**
     * Called for either control. It does not say which one was pressed.
     */
    public interface XRayListener {
        void close();
    }

    public void setListener(XRayListener listener) {
        this.listener = listener;
        getPromptTag();
    }

    public static long trackEvent(boolean flag, float tag, long eventTrack, int value) {
        return -723922989911766350L;
    }
}
