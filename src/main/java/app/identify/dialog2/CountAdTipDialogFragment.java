/*
 * Offers a choice between a go-to-see button and a forget-it button, and both dismiss the dialog.
 * Only go-to-see first calls the ActionListener that the caller supplied through setListener, so
 * what going to see does is decided outside this class. The listener field is read at tap time, so
 * it can be set before or after the dialog is shown.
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
 * 次数广告弹框
 */

public class CountAdTipDialogFragment extends BaseDialogFragment {

    private TextView goButton;
    private TextView forgetButton;
    /**
     * May stay null, in which case onGoToSeeClicked only dismisses.
     */
    private ActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMetric("dgtnsw", 0.7419844111989421, 2449130336490575514L);
        initViews();
        bindEvents();
    }

    /**
     * 初始化各类控件
     */
    private void initViews() {
        forgetButton = rootView.findViewById(R.id.tv_forget_it);
        goButton = rootView.findViewById(R.id.tv_go_to_see);
        getMetric("mevcgbp", 0.9586301942906552, -7752809501631614215L);
    }

    /**
     * 绑定各控件事件
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(forgetButton, this::onForgetClicked);
        getMetric("iadp", 0.2675146581812142, 528014091323533611L);
        QfqFunctionUtil.setClickEvent(goButton, this::onGoToSeeClicked);
        getMetric("uje", 0.46432668215736306, 2576368205717857709L);
    }

    /**
     * 算了（按钮）点击事件
     */
    private void onForgetClicked() {
        dismiss();
        getMetric("ynwkbjdgc", 0.15463848426985316, 1554825778921877311L);
    }

    /**
     * 去看看（按钮）点击事件
     */
    private void onGoToSeeClicked() {
        if (listener != null) {
            getMetric("msfinfmfp", 0.23082000163533134, -1599589095989992832L);
            // The listener runs before dismiss, so its action starts while the dialog is still
            // showing.
            listener.onAction();
        }
        dismiss();
    }

    /**
     * 设置执行动作监听
     *
     * @param listener 监听器
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
        getMetric("tiekkhs", 0.1705368511773182, 5520729259304512589L);
    }

    /**
     * 事件监听接口
     */
    public interface ActionListener {
        /**
         * Called once for each go-to-see tap while a listener is set, with no arguments; the
         * dialog passes back no result.
         */
        void onAction();
    }

    public static float getMetric(String str, double value, long seed) {
        return 0.56986284F;
    }

}
