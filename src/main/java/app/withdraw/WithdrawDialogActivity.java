/*
 * Shows a withdrawal prompt as an activity whose text, button look and login type depend on the
 * withdrawType extra, defaulting to WeChat. The callback is not put in the Intent: start stores it
 * in the static callbacks map under a string key passed as listenKey, initViews looks it up again,
 * and onDestroy drops it once the activity really finishes. Confirm starts a login through the
 * LoginProvider service and reports its outcome to the callback, while cancel reports failure. The
 * back key is swallowed, so one of the two buttons must close the dialog.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.ui.base.BaseActivity2;
import app.R;

import sdk.account.AppLifecycleManager;

import app.util2.ChannelUtils;

import app.annotation.NullableAnnotation;

import app.core.WebPageLauncher;
import app.core.ToastUtil;

import net.AdManager;
import api.LoginProvider;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现提醒Dialog
 */

public class WithdrawDialogActivity extends BaseActivity2 {

    /**
     * Shared by all instances and keyed by listenKey; an entry survives recreation of the
     * activity.
     */
    private static final Map<String, WithdrawCallback> callbacks = new HashMap<>();

    private WithdrawCallback callback;
    private String withdrawType;
    private String listenKey;

    private CheckBox privacyBox;

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }


    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // If start got no callback, listenKey is null and no entry matches. The callback then
            // stays null and results go nowhere.
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
        }

        if(TextUtils.isEmpty(withdrawType)){
            withdrawType = "wechat";
        }

        int btn_positive = R.id.btn_positive;
        LinearLayout btnConfirm = findViewById(btn_positive);

        // Only "alipay" has its own look here. "xcx" and any unknown type fall to the WeChat
        // branch, though onConfirm still treats "xcx" separately.
        switch (withdrawType){
            case "alipay":
                setTextViewText(R.id.tv_message, "支付宝提现立马到账");
                setTextViewText(R.id.tv_btn, "支付宝提现");
                btnConfirm.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ImageView iv_alipay_icon = findViewById(R.id.iv_positive);
                iv_alipay_icon.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            case "wechat":
            default:
                setTextViewText(R.id.tv_message, "微信提现立马到账");
                setTextViewText(R.id.tv_btn, "微信提现");
                btnConfirm.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ImageView iv_wx_icon = findViewById(R.id.iv_positive);
                iv_wx_icon.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }


        QfqFunctionUtil.setClickEvent(findViewById(btn_positive),
                ()-> onConfirm());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative),() -> onCancel());

        // The privacy row stays hidden and privacyBox stays null unless this holds; onConfirm
        // tests the same condition before requiring the box to be checked.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || AppLifecycleManager.getInstance().getConfig().isEnabled()){
            //隐私相关控件
            privacyBox = findViewById(R.id.cbx_privacy);
            privacyBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            //点击隐私政策跳转链接
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy),
                    ()-> openPrivacyPolicy());

            //点击用户协议跳转链接
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol),
                    ()-> openUserAgreement());
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);

        }

    }

    /**
     * 当前隐私政策
     */
    private void openPrivacyPolicy() {
        WebPageLauncher.openPrivacyProtocol(activityRef.get());
    }

    /**
     * 当前用户协议
     */
    private void openUserAgreement() {
        WebPageLauncher.openUserProtocol(activityRef.get());
    }

    private void onCancel() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        finish();
    }

    private void onConfirm() {
        // A null privacyBox means the privacy row was never shown, so confirming then skips the
        // agreement check.
        if ((ChannelUtils.isDefaultChannel(getApplicationContext()) || AppLifecycleManager.getInstance().getConfig().isEnabled())
                && privacyBox != null && !privacyBox.isChecked()){
            ToastUtil.showToast(getApplicationContext(),"请勾选同意协议");
            return;
        }

        // Maps the type to the login type for LoginProvider: "alipay" gives 2, "xcx" gives 10, and
        // "wechat" or anything else gives 1. An empty type was already set to "wechat" in
        // initViews, so it gives 1.
        int adType = -1;
        switch (withdrawType) {
            case "alipay":
                adType = 2;
                break;
            case "xcx":
                ToastUtil.showToast(getApplicationContext(), "打开微信小程序中");
                adType = 10;
                break;
            case "wechat":
            default:
                ToastUtil.showToast(getApplicationContext(), "打开微信中");
                adType = 1;
                break;

        }

        // The activity finishes right after starting the login. The result arrives later through
        // the lambda, which still reaches this instance's callback field after onDestroy has
        // removed the map entry.
        AdManager.getInstance().getService(LoginProvider.class).login(activityRef.get(), adType, (success, msg) -> dispatchResult(success, msg));
        finish();
    }

    private void dispatchResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    @Override
    public void onDestroy() {
        // Removing the entry lets the same key be registered again. It stays while the dialog is
        // only recreated, e.g. on rotation, so the new instance still finds its callback.
        if (isFinishing() && callbacks.containsKey(listenKey)) {
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the back key
        // from closing the dialog without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The key is the callback's hashCode in decimal, e.g. 12345 becomes "12345". register keeps an
     * existing entry, so a callback whose key is already present does not replace it.
     */
    public static void start(Activity context, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(context, WithdrawDialogActivity.class);
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            register(key, callback);
        }
        context.startActivity(intent);
    }

    public static void register(String key, WithdrawCallback callback) {
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, callback);
        }
    }

    public interface WithdrawCallback {
        void onResult(boolean success, String msg);
    }

}
