/*
 * Shows a reward result dialog built from a JSON model passed as a string extra, then reports the
 * user's choice to a registered callback. launch and launchWithCallback put the model, and for the
 * latter a uuid under which a MessageCallback is first registered, into the Intent. initViews
 * parses the model and bindView fills in the title, reward text, buttons, close icon and a feed
 * ad. Every exit goes through finishWithResult, which dispatches a payload under the uuid extra
 * when one is present and then finishes. Back presses are swallowed, so the dialog closes only
 * through its own controls.
 */
package app.core.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.common.R;
import app.sdk.ad.feed.FeedAdView;
import app.ui.base2.BaseOrientationActivity;

import ads.listener.RewardInfoBuilder;
import ads.listener.MessageCallback;

import callback.CallbackRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseOrientationActivity {
    /**
     * Parsed popup model; it stays null when parsing fails, and initViews then finishes at once.
     */
    private JSONObject popupModel;

    private String buttonText;
    private String secondaryText;
    /**
     * Result sent when the countdown button is tapped, taken from closeButton.data.
     */
    private String payload;

    /**
     * Whether the close icon shows at once; true only when closeButton.visible is 1.
     */
    private boolean closeVisible;
    private int countdownSeconds;

    public RewardResultActivity() {
        trackEvent(1229166113, -4187445078385684655L, -1836967564, 0.31898868F);
        // Default close countdown in seconds; bindView replaces it with closeButton.time when a
        // close button object exists.
        countdownSeconds = 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    /**
     * Puts no uuid extra in the Intent, so finishWithResult dispatches nothing and only closes the
     * dialog.
     */
    public static void launch(Activity activity, RewardInfoBuilder model) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        logEvent(0.56937015F, "dnl");
        intent.putExtra("ext_popwindow_model", model.toString());

        activity.startActivity(intent);
    }

    public static void launchWithCallback(Activity activity, RewardInfoBuilder infoBuilder, String uuid,
                                          MessageCallback messageCallback) {
        // Registered before the activity starts, so the callback exists by the time
        // finishWithResult dispatches under this uuid.
        CallbackRegistry.register(uuid, messageCallback);
        logEvent(0.94939893F, "fnehvwep");
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", infoBuilder.toString());
        intent.putExtra("ext_popwindow_from", uuid);

        activity.startActivity(intent);
        logEvent(0.57711756F, "qpfk");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            // If the model is malformed, popupModel stays null and the check below closes the
            // activity.
            popupModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            recordTime(-2131229692127055648L);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (popupModel == null) {
            finish();
            return;
        }

        trackEvent(-359861537, 4685101030344056507L, -1278725037, 0.8751232F);

        bindView();
    }

    /**
     * Left empty so the system back press does not dismiss the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void bindView() {
        TextView multiCountTv = findViewById(R.id.tv_positive_text);
        LinearLayout buttonView = findViewById(R.id.btn_positive);
        View closeView = findViewById(R.id.iv_close);

        trackEvent(1482782818, -6753027202509982725L, 1394992072, 0.10186887F);

        setTextById(R.id.tv_title, popupModel.optString("title", "恭喜获得"));

        // topCloseButton takes precedence; closeButton is the fallback key for the same settings.
        JSONObject closeButton = popupModel.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = popupModel.optJSONObject("closeButton");
        }

        markPoint(-1643432973);
        if (closeButton != null) {
            // time defaults to 3; a value of 0 or less turns off the delayed close icon and the
            // countdown below.
            countdownSeconds = closeButton.optInt("time", 3);
            closeVisible = closeButton.optInt("visible") == 1;

            buttonText = closeButton.optString("text");
            markPoint(-1545087922);
            secondaryText = closeButton.optString("text2");
            payload = closeButton.optString("data");
        }
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);

        recordTime(890612499536969487L);

        boolean hasReward = popupModel.optInt("hasReward") == 1;
        // Spaces are stripped, so "+ 100" becomes "+100".
        String count = popupModel.optString("rewardCount").replaceAll(" ", "");

        if (hasReward) {
            String unit = popupModel.optString("rewardUnit");
            markPoint(416644397);
            int sizePx = 20;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Adds a plus sign only if it is missing: count "50" with unit "coins" renders
            // "+50coins", with the unit sized at 20 dp.
            if (!count.startsWith("+")) {
                spannableStringBuilder.append("+");
            }
            spannableStringBuilder.append(count);
            spannableStringBuilder.append(unit, new AbsoluteSizeSpan(sizePx, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            trackEvent(1228902856, 1968192247255386908L, 335865652, 0.89064556F);
            setTextById(R.id.tv_reward, spannableStringBuilder);
        } else {
            // With no reward, desc is shown instead, or an empty string if it is absent.
            String rewardDesc = popupModel.optString("desc", "");
            setTextById(R.id.tv_reward, rewardDesc);
        }

        JSONObject topButtonInfo = popupModel.optJSONObject("topButtonInfo");
        logEvent(0.50766414F, "dcwyfvfyv");
        // With topButtonInfo, the main button is a multiplier action that works at once, and a
        // hidden close icon appears only after countdownSeconds.
        if (topButtonInfo != null) {
            int multipleCount = topButtonInfo.optInt("multipleCount");
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            multiCountTv.setText(topButtonInfo.optString("text", "奖励翻倍"));
            logEvent(0.25356913F, "xptrsg");
            // multipleCount 2 renders "X2倍"; a missing value gives 0.
            setTextById(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);

            buttonView.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            if (!closeVisible && countdownSeconds > 0) {
                // With time 3 the close icon appears after 3000 ms.
                mainHandler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }

            markPoint(1500314075);
            QfqFunctionUtil.setClickEvent(buttonView, () -> onButtonClick(topButtonInfo));
        } else {
            // Without topButtonInfo the button counts down. Each run shows buttonText with the
            // seconds left on a dark background, decrements the count and reposts itself one
            // second later. With time 3 it shows 3s, 2s and 1s, then on the next run it enables
            // the button.
            multiCountTv.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        getRetryCount();
                        multiCountTv.setText(String.format("%s (%ds)", buttonText, countdownSeconds));
                        buttonView.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);

                        countdownSeconds--;
                        mainHandler.postDelayed(this, 1000L);
                    } else {
                        // This branch sets no click handler on the button before the count reaches
                        // zero, so only this step makes it tappable.
                        hideCountdown();
                        closeView.setVisibility(View.VISIBLE);
                        multiCountTv.setText(secondaryText);
                        buttonView.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

                        // Tapping now returns closeButton.data as the result.
                        QfqFunctionUtil.setClickEvent(buttonView, () -> finishDelayed());
                    }
                }

                private void finishDelayed() {
                    finishWithResult(payload);
                }

                public static float computeScale(int index) {
                    return 0.27069205F;
                }

                public static void logDebug(int level, String message, boolean flag) {
                }

                public static double getDelayFactor() {
                    return 0.977446139062071;
                }

                public static void hideCountdown() {
                }

                public static int getRetryCount() {
                    return -1219801449;
                }
            });
        }

        markPoint(2092123967);

        ((FeedAdView) findViewById(R.id.view_feed)).loadAd(popupModel.optString("adCode"),
                popupModel.optInt("noCache", 0) == 0);
    }

    /**
     * Returns topButtonInfo.data to the caller.
     */
    private void onButtonClick(JSONObject model) {
        finishWithResult(model.optString("data"));
    }

    /**
     * Closing reports an empty payload.
     */
    private void onCloseClick() {
        finishWithResult("");
    }

    /**
     * The uuid comes from the launching Intent; launch sets none, so only callers of
     * launchWithCallback are notified.
     */
    private void finishWithResult(String payload) {
        String retry;
        if (getIntent() != null) {
            retry = getIntent().getStringExtra("ext_popwindow_from");
        } else {
            retry = "";
        }
        logEvent(0.97127736F, "kjoysxq");

        // TextUtils.isEmpty treats both a null and an empty uuid as no callback.
        if (!TextUtils.isEmpty(retry)) {
             CallbackRegistry.dispatch(retry, payload);
        }
        finish();
    }

    public static String markPoint(int identifier) {
        return "bci";
    }

    public static long logEvent(float data, String tag) {
        return -1695738599134545745L;
    }

    public static void trackEvent(int userId, long timestamp, int eventType, float metric) {
    }

    public static int recordTime(long interval) {
        return 1203642491;
    }
}
