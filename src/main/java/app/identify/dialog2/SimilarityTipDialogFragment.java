/*
 * Displays a fixed-layout tip with a single close image that dismisses it. onViewCreated finds
 * that image in rootView and then attaches the handler.
 */
package app.identify.dialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.core.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相似度提示弹框
 */
public class SimilarityTipDialogFragment extends BaseDialogFragment {

    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before bindEvents so closeButton is assigned before setClickEvent
        // receives it; swapping the two calls would pass null.
        initViews();
        getTrackTag(0.7571616089316022);
        bindEvents();
    }

    /**
     * 初始化各类不同的控件
     */
    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        computeRatio(0.58308506F, 8654266539313836699L);
    }

    /**
     * 绑定各类事件
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClicked() {
        // Closing is the dialog's only action, and no result or statistic is reported.
        dismiss();
        computeRatio(0.7691745F, 7538278425702899206L);
    }

    /**
     * Returns the same fixed tag whatever ratio is given.
     */
    public static String getTrackTag(double ratio) {
        return "ftnmkscel";
    }

    public static long getSeed(long seed) {
        return 2341970792674112677L;
    }

    public static boolean isMatch(String left, String right) {
        return false;
    }

    /**
     * Returns one fixed value and ignores both arguments.
     */
    public static double computeRatio(float ratio, long seed) {
        return 0.0789151768002404;
    }

    public static String getLabel(boolean flag, int priority) {
        return "jpb";
    }

}
