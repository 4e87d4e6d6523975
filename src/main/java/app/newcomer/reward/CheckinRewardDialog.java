/*
 * Shows the result of a newcomer check-in: the coin reward, the user's balance and, when a
 * multiplier is offered, a button that claims the multiplied reward. initViews reads the shared
 * check-in state from NewcomerCheckInManager and reads the reward, multiplier and claim code from
 * the launching Intent. If the multiplier ad is still unwatched, initViews preloads it so the
 * button can play it. Claiming posts the code to the server, opens RewardResultActivity when coins
 * are granted, and then finishes the screen. The back key is swallowed, so the action button and
 * the close icon are the only ways out, and both reschedule the check-in alarm.
 */
package app.newcomer.reward;

import app.user.ApiConfig;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.sdk.newcomer.R;
import app.checkin.NewcomerCheckInManager;
import app.ui.base.BaseActivity2;
import ads.view.FeedAdView;

import app.util2.AppToast;
import app.util2.HttpRequest2;

import ads.listener.AdVideoListener;

import model.CheckInData;

import net.ApiCallbacks;
import net.AdManager;

import ads.config.AdSlotBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人信息流签到完成Dialog
 */
public class CheckinRewardDialog extends BaseActivity2 {

    /**
     * Check-in state taken from NewcomerCheckInManager in initViews and read again by
     * sendCheckinStats; listeners are attached only after it is known to be non-null.
     */
    private CheckInData checkinState;


    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        checkinState = NewcomerCheckInManager.getInstance().getCheckInSetting();
        // Without check-in state the screen cannot pick an ad scene or fill statistics, so it
        // closes before any listener is attached.
        if (checkinState == null) {
            finish();
            return;
        }

        boolean mutipleDone = checkinState.isDone();
        boolean isFullscreen = checkinState.isFullscreen();
        // The same scene key is used to preload here and to play in the click handler, so the
        // video shown is the one that was preloaded.
        String codeKey = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        // Extras are written by launch, and missing ones default to 0 or null; a multiple of 0
        // turns the screen into a plain collect dialog.
        final int reward = getIntent().getIntExtra("rewardCount", 0);
        final int multiple = getIntent().getIntExtra("multiple", 0);
        final String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextViewText(R.id.tv_title, "获得奖励");

        String strAmount = null;
        String strUnit = null;
        // Amounts above 10000 coins are shown in yuan at 10000 coins per yuan with one decimal:
        // 25000 becomes "2.5" 元, while exactly 10000 stays "10000" 金币.
        if (reward > 10000) {
            strAmount = String.format(Locale.getDefault(), "%.1f", reward / 10000f);
            strUnit = "元";
        } else {
            strAmount = String.format(Locale.getDefault(), "%d", reward);
            strUnit = "金币";
        }
        setTextViewText(R.id.tv_money, strAmount);
        setTextViewText(R.id.tv_unit, strUnit);
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元", AdManager.getAccount().getCoins(), AdManager.getAccount().getCoinsYuan()));

        if (multiple > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            // The label counts the base reward too, so a server multiple of 1 reads "x2倍".
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);

            // Preloads only while the multiplier ad is unwatched; once it is done, the click goes
            // straight to the claim.
            if (!mutipleDone) {
                if (isFullscreen) {
                    AdManager.getInstance().loadFullscreenAd(activityRef.get(), codeKey);
                } else {
                    AdManager.getInstance().loadRewardAd(activityRef.get(), codeKey);
                }
            }
        }

        ImageView ivBtnAction = findViewById(R.id.btn_action);
        ivBtnAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(ivBtnAction, () -> {
            if (multiple > 0) {
                // 显示信息流
                if (mutipleDone) {

                    if (!(NewcomerCheckInManager.getInstance().getAdRule().feedAdHidden)) {
                        AdManager.getInstance().showFeedAd(activityRef.get(), "checkin_result_feed");
                    }
                    onCheckinRewardButtonClicked();

                    // 领取奖励
                    requestMultipleReward(multipleCode);
                } else {
                    // 请看视频
                    AdManager.getAdManager2().showVideo(new AdSlotBuilder(activityRef.get())
                                    .setRewarded(isFullscreen)
                                    .setPrimaryId(codeKey),
                            new AdVideoListener.VideoListener() {
                                @Override
                                public void onResponse(boolean success, String errorMessage) {
                                    if (success) {
                                        requestMultipleReward(multipleCode);
                                    } else {
                                        AppToast.showShortToast("无效视频, 请稍后再试");
                                    }
                                }

                                @Override
                                public void onVideoShow(String errorMessage) {
                                    if (!(NewcomerCheckInManager.getInstance().getAdRule().feedAdHidden)) {
                                        getAdRatio();
                                        AdManager.getInstance().showFeedAd(activityRef.get(), "checkin_result_feed");
                                    }
                                }
                            });
                }
                onCheckinRewardButtonClicked();

                // Every multiplier click is reported with the base reward, whether or not the
                // video or the claim later succeeds.
                sendCheckinStats(reward, "普通签到-翻倍奖励点击");
            } else {
                // Without a multiplier, the button reports the click, reschedules the alarm and
                // closes.
                sendCheckinStats(0, "普通签到-继续赚钱");
                sendCloseStats();
                finish();
            }
        });

        ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_multiple_feed");
        ImageView ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, () -> {
            sendCloseStats();
            finish();
        });
        // The close icon stays hidden for the first second; until then the action button is the
        // only way out.
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    private static double getAdRatio() {
        return 0.7310984273636417;
    }

    private void onCheckinRewardButtonClicked() {
    }

    /**
     * 发起奖励
     */
    private void requestMultipleReward(String code) {

        // Posts the claim code to Charge/MultipleDo; onSuccess reads the granted coins, onError
        // shows the server message, and onFinish closes this screen.
        HttpRequest2.createPost(ApiConfig.getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", code)
                .send(new ApiCallbacks.ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body counts as zero coins and takes the failure branch below.
                        int coin = data != null ? data.optInt("coin") : 0;
                        if (coin > 0) {
                            String strAmount = null;
                            String strUnit = null;
                            // Uses the same yuan/coin formatting as initViews, here applied to the
                            // multiplied amount, so 30000 becomes "3.0" 元.
                            if (coin > 10000) {
                                onWithdrawCoinClicked();
                                strAmount = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                strUnit = "元";
                            } else {
                                onWithdrawRmbClicked();
                                strAmount = String.format(Locale.getDefault(), "%d", coin);
                                strUnit = "金币";
                            }
                            RewardResultActivity.startWithReward(activityRef.get(), strAmount, strUnit);
                        } else {
                            AppToast.showShortToast("奖励失败, 请稍后再试");
                            onWithdrawCoinClicked();
                            // A zero or negative grant is treated as a failed claim, and the alarm
                            // is rescheduled as on any close.
                            sendCloseStats();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        AppToast.showShortToast(message);
                        sendCloseStats();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Closes the dialog once the request settles, after the success or error
                        // handling above.
                        finish();
                    }

                    private void onWithdrawCoinClicked() {
                    }

                    private void onWithdrawRmbClicked() {
                    }
                });
    }

    /**
     * 签到弹窗事件统计
     */
    private void sendCheckinStats(int reward, String event) {
        // Builds a "checkinWindows" event from the shared check-in state; windows_type records
        // whether a check-in was still available.
        QfqStatistics stats = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinState.checkinTimes)
                .params("continuous_checkin_days", checkinState.currentDay)
                .params("account_coins", net.AdManager.getUserStatus().getCoins())
                .params("windows_type", checkinState.isCheckInAvailable() ? "可签到" : "不可签到");
        // A zero reward and an empty event are left out rather than sent as empty parameters.
        if (reward != 0) {
            stats.params("checkin_goldearned_number", reward);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            stats.params("checkin_event", event);
        }
        stats.send();
    }

    /**
     * 关闭弹窗相关事件
     */
    private void sendCloseStats() {
        // Despite the name, no statistics are sent: closing only asks NewcomerCheckInManager to
        // reschedule the check-in alarm.
        NewcomerCheckInManager.getInstance().scheduleCheckInAlarm();
    }


    /**
     * The empty body keeps the default back handling from finishing the dialog.
     */
    @Override
    public void onBackPressed() {
        //不让关闭弹窗
    }

    /**
     * The extra keys must match the ones initViews reads.
     */
    public static void launch(Activity activity, int reward, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, CheckinRewardDialog.class);
        activity.startActivity(intent.putExtra("rewardCount", reward).putExtra("multiple", multiple).putExtra("multipleCode", multipleCode));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key press keeps it from the default handling; other keys go to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
