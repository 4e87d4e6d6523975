/*
 * Shows a reward-received dialog with an amount formatted from a long counter, plus close and
 * continue buttons. onViewCreated binds the three views, wires the clicks and blanks the amount.
 * showWithMoney then shows the dialog and writes the formatted amount. Both buttons send a
 * scanGetredpaper_function event and dismiss, but only close notifies the CloseCallback set
 * through setCloseListener.
 */
package app.identify.dialog3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.pub.identify.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import callback.CloseCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 领取成功弹窗
 */
public class RedPaperSuccessDialog extends BaseDialogFragment {

    private static final String TAG = RedPaperSuccessDialog.class.getSimpleName();
    private ImageView closeButton;
    private TextView moneyText;
    private TextView continueButton;

    /**
     * 关闭回调
     */
    private CloseCallback closeListener;

    @Override public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        initClickListeners();
        resetState();
    }

    /**
     * 绑定View
     */
    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        moneyText = rootView.findViewById(R.id.tv_money);
        continueButton = rootView.findViewById(R.id.tv_continue);
    }

    /**
     * 绑定点击事件
     */
    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(continueButton, this::onContinueClick);
    }

    private void resetState() {
        clearMoney();
    }

    private void clearMoney() {
        moneyText.setText("");
    }

    /**
     * 关闭点击
     */
    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfb_closeBtn").send();
        // Only the close path calls the listener; continue dismisses without it, so a caller
        // waiting on close() hears nothing after continue.
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();
    }

    /**
     * 继续绑定
     */
    private void onContinueClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfbBtn").send();
        dismiss();
    }

    private void showMoney(long totalCash) {
        // Dividing by a power of ten always terminates, so the plain divide cannot throw. The
        // amount is then rounded half-up to two places: 12345 gives 1.2345, which becomes 1.23,
        // and 12350 gives 1.235, which becomes 1.24.
        BigDecimal cash = new BigDecimal(totalCash).divide(new BigDecimal(10000)).setScale(2, RoundingMode.HALF_UP);
        String money = cash.toPlainString();
        if (!StringUtils.isEmpty(money)) {
            moneyText.setText(money);
        }
    }

    public void showWithMoney(FragmentManager fm, String tag, long totalCash) {
        super.show(fm, tag);
        // Writes into moneyText right after show is requested, using the view bound in findViews.
        showMoney(totalCash);
    }

    /**
     * May be left null; the close handler then only logs and dismisses.
     */
    public void setCloseListener(CloseCallback closeListener) {
        this.closeListener = closeListener;
    }
}
