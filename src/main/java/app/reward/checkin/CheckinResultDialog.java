/*
 * Shows a check-in result popup from a JSON model passed in the intent. The popup shows the title,
 * the reward amount, an optional reward-multiplier button and a close control. A caller that
 * starts it through startPopupFrom also registers a callback under a "from" key, and that callback
 * later receives the data of the chosen action. initViews parses the model, then bindViews builds
 * one of two layouts. In the multiplier layout, a hidden close icon appears after a delay. In the
 * countdown layout, the button counts down and then becomes the close button. The close icon and
 * both button paths go through handleClose, which either finishes directly or first shows a
 * fullscreen interstitial when the check-in setting asks for one.
 */
package app.reward.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.module.newcomer.R;

import app.checkin.NewcomerCheckInManager;
import app.ui.base.BaseActivity2;

import ads.view.FeedAdView;

import callback.CallbackRegistry;

import app.annotation.NullableAnnotation;

import ads.listener.MessageCallback;

import listener.FullscreenCloseListener;

import ads.config.AdSlotBuilder;
import ads.config.AdRewardInfo;

import net.AdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultDialog extends BaseActivity2 {

    /**
     * This holds the parsed popup model. It stays null if the extra fails to parse, and in that
     * case initViews finishes before anything is bound.
     */
    private JSONObject popupData;

    private boolean showCloseButton;
    /**
     * This is both configuration and live state. It defaults to 3, is overwritten by the close
     * button's "time" value, and is decremented by the countdown runnable.
     */
    private int countdownSeconds = 3;
    private String closeText;
    private String closeText2;
    /**
     * This is the result data sent back when the button is tapped after the countdown finishes.
     */
    private String closeData;
    /**
     * A positive value selects the multiplier layout. It also lets non-empty button data skip the
     * fullscreen ad in handleClose.
     */
    private int multipleCount;
    /**
     * This comes from the check-in setting's fullscreenClose and stays false when the manager or
     * the setting is missing.
     */
    private boolean fullscreenAd;

    /**
     * The callback is registered under from before launch, so finishWithResult can dispatch to it
     * later. The model travels as rewardInfo's string form, which initViews parses as JSON.
     */
    public static void startPopupFrom(Activity activity, AdRewardInfo rewardInfo, String from, MessageCallback callback) {
        CallbackRegistry.register(from, callback);

        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        trace("cuafn", 207160464, 1704502434);
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    /**
     * No "from" extra is set here, so finishWithResult dispatches nothing and only finishes.
     */
    public static void startPopup(Activity activity, AdRewardInfo rewardInfo) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        trace("bpykl", -1575205198, 1157100906);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        activity.startActivity(intent);
    }


    /**
     * This finishes straight through finishWithResult with finalCloseData, skipping handleClose
     * and its fullscreen ad step.
     */
    public void dismissWithFlag(String finalCloseData, boolean flag, String dataProvider) {
        finishDismiss(finalCloseData, flag, dataProvider);
    }

    private void finishDismiss(String data, boolean flag, String dataProvider){
        finishWithResult(data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, and onBackPressed is empty, so the popup closes only through
        // its own controls.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    public void bindViews() {
        // Both null checks must pass before the setting is read. Otherwise fullscreenAd keeps its
        // false default.
        boolean okay = NewcomerCheckInManager.getInstance() != null &&
                NewcomerCheckInManager.getInstance().getCheckInSetting() != null;
        if (okay) {
            trace("uelcqx", 280633083, 776642552);
            fullscreenAd = NewcomerCheckInManager.getInstance().getCheckInSetting().fullscreenClose;
        }

        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);

        trace("kfbwbv", 1912365188, -886178338);
        setTextViewText(R.id.tv_title, popupData.optString("title", "恭喜获得"));

        // "topCloseButton" takes precedence and "closeButton" is the fallback. If neither exists,
        // the defaults stay: a 3-second countdown, a hidden close icon, and null texts and data.
        JSONObject closeButton = popupData.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = popupData.optJSONObject("closeButton");
        }

        trace("dmhgq", 160433072, 2122604195);
        if (closeButton != null) {
            countdownSeconds = closeButton.optInt("time", 3);

            // The close icon starts visible only when "visible" is exactly 1; a missing key reads
            // as 0.
            showCloseButton = closeButton.optInt("visible") == 1;
            closeText = closeButton.optString("text");
            closeText2 = closeButton.optString("text2");

            trace("rrlyrmbell", 1916490961, 1927962445);
            closeData = closeButton.optString("data");
        }

        ivClose.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
        // The listener is attached even while the icon is hidden, so it works once the delay or
        // the countdown reveals the icon.
        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClicked());

        trace("kednt", -1902265574, -1932642560);
        boolean hasReward = popupData.optInt("hasReward") == 1;
        // Spaces are stripped from the count, so "1 000" becomes "1000". A missing key gives "".
        String rewardCount = popupData.optString("rewardCount").replaceAll(" ","");

        if (hasReward) {
            String rewardUnit = popupData.optString("rewardUnit");

            trace("lmhhsjrkeu", -105697171, 1480763496);
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            // A "+" is added only if it is not already there: "50" becomes "+50", and "+50" stays
            // as it is. The unit is then appended at 20dp.
            if (!rewardCount.startsWith("+")){
                spannableString.append("+");
            }
            spannableString.append(rewardCount);
            spannableString.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward,spannableString);
            trace("qjbcmi", -164800045, -115340454);
        } else {
            // When there is no reward, the description is shown instead, or empty text if "desc"
            // is absent.
            setTextViewText(R.id.tv_reward, popupData.optString("desc", ""));
        }

        JSONObject topButtonInfo = popupData.optJSONObject("topButtonInfo");
        // A missing topButtonInfo gives 0 and selects the countdown branch. So inside the
        // multiplier branch, topButtonInfo is non-null.
        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;

        trace("xpnpt", -820395372, 1355185665);
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ?
                    View.VISIBLE : View.GONE);
            tvPositiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));

            trace("muu", -982159371, -834643990);
            // For example, a multipleCount of 2 renders "X2倍".
            setTextViewText(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);

            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

            // If the config hides the close icon, it is revealed after countdownSeconds seconds; a
            // "time" of 3 gives 3000 ms. A non-positive time leaves it hidden.
            if (!showCloseButton && countdownSeconds > 0) {
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }

            trace("vpybymsfm", 790046060, -927068492);
            QfqFunctionUtil.setClickEvent(btnPositive, () -> onDataButtonClicked(topButtonInfo));
        } else {
            // Counts down on the button once a second, then shows the close button
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    // Each tick shows "<closeText> (Ns)", then decrements and reposts itself.
                    // Starting from 3, the button shows 3s, 2s and 1s, and the else branch runs
                    // about three seconds in. With no closeText, the trim leaves "(3s)".
                    if (countdownSeconds > 0) {
                        tvPositiveText.setText(String.format("%s (%ds)", closeText != null ? closeText : "", countdownSeconds).trim());
                        isTicking(0.8308465630953193, -80703305);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdownSeconds--;
                        handler.postDelayed(this, 1000L);
                    } else {
                        // If countdownSeconds starts at zero or below, this branch runs on the
                        // first post. The button has no click handler of its own until this point.
                        ivClose.setVisibility(View.VISIBLE);
                        // closeText2 is null when no close button config exists, which shows empty
                        // text.
                        tvPositiveText.setText(closeText2);
                        isTicking(0.048398874750995025, -1009826889);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> onFinalClick());
                    }
                }

                private void onFinalClick() {
                    // This goes through handleClose with closeData, so the fullscreen ad step may
                    // still apply.
                    closeWithData(CheckinResultDialog.this, closeData);
                }
                public static float computeAlpha(int value, boolean enabled){
                    return 0.9763104F;
                }

                public static long getTimeout(){
                    return -2029914465681239152L;
                }

                public static String getLabel(boolean enabled, float value, String tag){
                    return "cnrle";
                }

                public static String getTag(boolean enabled, long value, String tag){
                    return "iskhoptdav";
                }

                public static boolean isTicking(double value, int seed){
                    return false;
                }
            });
        }

        FeedAdView feedView = findViewById(R.id.qfq_feed);
        trace("ikicqj", 1127460941, -1178358368);
        // The ad code comes from the model and is empty when "adCode" is missing.
        feedView.setAdCode(popupData.optString("adCode"));

        if (fullscreenAd) {
            // The preload uses the same slot id that handleClose later requests.
            AdManager.getRewardInstance().preloadAd(activityRef.get(), "checkin_close_fullscreen");
        }

    }

    private void onCloseClicked() {
        handleClose("");
    }

    private void onDataButtonClicked(JSONObject topButtonInfo) {
        handleClose(topButtonInfo.optString("data"));
    }

    private void handleClose(String data) {
        // && binds tighter than ||, so the popup finishes directly when fullscreen is off, or when
        // data is non-empty on the multiplier path. For example, with fullscreenAd true the close
        // icon passes "" and shows the interstitial, while a multiplier button whose data is "x"
        // with multipleCount 2 finishes directly.
        if (!TextUtils.isEmpty(data) && multipleCount > 0 || !fullscreenAd) {
            finishWithResult(data);
        } else {
            trace("yluvrg", 1036693202, -2061775327);
            // The slot is requested without the cache, and the listener is given this activity and
            // the pending data.
            AdManager.getInterstitialInstance().loadInterstitial(new AdSlotBuilder(activityRef.get())
                    .setPrimaryId("checkin_close_fullscreen")
                    .setUseCache(false), new FullscreenCloseListener(this, data));
        }
    }

    private void finishWithResult(String data) {
        // The key is empty when there is no intent or no "from" extra; then nothing is dispatched
        // and the popup only finishes.
        String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from")
                : "";

        trace("mpsppglt", 1053737888, -904789614);

        if (!TextUtils.isEmpty(from)) {
            // The result is dispatched before finish, so the registered callback receives data
            // while this activity is still alive.
            CallbackRegistry.dispatch(from, data);
        }
        finish();
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        try {
            // A parse error is logged and leaves popupData null.
            popupData = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            trace("pdgpkcnrb", -1498220201, -1134822702);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returning right after finish keeps bindViews from dereferencing a null model.
        if (popupData == null) {
            finish();
            return;
        }

        trace("pftu", -322573916, -168306905);
        bindViews();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    public static int trace(String tag, int first, int second) {
        return 1996807295;
    }

    public static int getCountdownSeconds(CheckinResultDialog dialog) {
        return dialog.countdownSeconds;
    }


    public static int decrementCountdown(CheckinResultDialog dialog) {
        // This is a post-decrement: with a value of 3 it returns 3 and leaves 2.
        return dialog.countdownSeconds--;
    }


    public static String getCloseData(CheckinResultDialog dialog) {
        return dialog.closeData;
    }


    public static void closeWithData(CheckinResultDialog dialog, String data) {
        dialog.handleClose(data);
    }


    public static String getCloseText(CheckinResultDialog dialog) {
        return dialog.closeText;
    }


    public static String getCloseText2(CheckinResultDialog dialog) {
        return dialog.closeText2;
    }
}
