/*
 * Drives a seven-day newcomer check-in screen with two check-in buttons, a day grid, a
 * next-check-in countdown and a rotating winner line. onCheckInWindowReady binds the buttons and
 * calls refreshViews. Its two update methods set visibility and may start a five-tick auto
 * countdown on the inherited handler. A click or an expired countdown leads to doNormalCheckIn or
 * doRedPacketCheckIn: the normal path calls requestCheckIn, while the red packet path shows an ad
 * video or calls requestCheckInApi directly. onCheckInSuccess then opens CheckinResultDialog,
 * whose close callback either finishes the screen or runs showMultipleReward and requestMultipleDo
 * for a doubled reward. A countdown that expires while paused is set is recorded in isLatestData,
 * and onResume replays it.
 */
package app.reward.checkin;

import app.user.ApiConfig;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.newcomer.reward.R;
import app.newcomer.reward.RotateAnimActivity;
import app.checkin.ui.NewcomerCheckInActivity;
import app.checkin.NewcomerCheckInManager;

import app.util2.HttpRequest2;
import app.util2.AppToast;
import app.util2.ScreenUtils2;

import ads.listener.AdVideoListener;

import net.ApiCallbacks;
import net.AdManager;

import ads.config.AdRewardInfo;
import ads.config.AdSlotBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Fills in the layout and callbacks of NewcomerCheckInActivity. mCheckInInfo, handler, mRetryCount
 * and mRetryRequestTask come from the parent, and both buttons' countdowns share them.
 */
public class CheckInDialog extends NewcomerCheckInActivity {


    /**
     * 普通签到按钮, 文字形如: 普通签到(30金币)
     * 红包签到按钮
     */
    private Button normalButton;
    private ImageButton redPacketButton;

    /**
     * Seconds until the next marquee line, drawn again from 2 to 5 each time showWinnerMarquee
     * runs.
     */
    private int marqueeIntervalSec;

    /**
     * Pending marquee runnable, kept so that showWinnerMarquee can remove it before posting the
     * next one and never leaves two chains running.
     */
    private Runnable marqueeTask;

    /**
     * 按钮放大缩放的循环动画
     *
     * @param v 执行动画的View
     */
    private void animScaleIn(View v) {
        if (v == null) return;
        // Scales from 1.0 to 1.1 around the view's centre, reversing every 500 ms with no end, so
        // the button pulses.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // The set shares one interpolator (true) and runs the pulse together with a slight fade
        // from 1.0 to 0.9 alpha.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Clearing first lets refreshViews call this again on the same button without stacking
        // animations.
        v.clearAnimation();
        v.startAnimation(animationSet);
    }

    /**
     * 普通签到按钮点击处理: 上报点击并请求签到接口
     *
     * @param isTimeout 是否倒计时结束自动触发, 页面不在前台时记下, 回到前台后继续签到
     */
    private void doNormalCheckIn(boolean isTimeout) {
        // 这里用来处理onResume中
        if (paused) {
            // While paused, only a countdown-triggered call is remembered, and a click while
            // paused is dropped. onResume later sees isLatestData and calls back in with isTimeout
            // true.
            if (isTimeout)
                isLatestData = true;
            return;
        }
        // Reset here so that onResume does not replay a check-in that is now running.
        isLatestData = false;
        // Cancels any pending countdown tick, so a manual click is not followed by a second,
        // automatic check-in.
        if (mRetryRequestTask != null)
            handler.removeCallbacks(mRetryRequestTask);
        // When no check-in is available, the button shows the 'more' image and pressing it only
        // closes the screen.
        if (!mCheckInInfo.isCheckInAvailable()) {
            finish();
            return;
        }
        // Preloads the feed ad for the result popup that onCheckInSuccess opens, unless the ad
        // rule says to skip it.
        if (!NewcomerCheckInManager.getInstance().getAdRule().skipFeedPreload)
            AdManager.getPreloadManager().preloadFeedAd(activityRef.get(), "checkin_result_feed");
        sendCheckInStatistics(0, isTimeout ? "普通签到超时点击" : "普通签到点击");
        requestCheckIn();
    }

    /**
     * 刷新两个按钮的显示
     */
    private void refreshViews() {
        updateRedPacketButton();
        updateNormalButton();
    }

    /**
     * 更新普通签到(翻倍)按钮
     */
    private void updateNormalButton() {
        // Hidden when check-in is disabled, or when the red packet button is shown with nothing to
        // claim, because the red packet button then carries the 'more' action alone.
        if (!mCheckInInfo.enabled || (mCheckInInfo.displayRedPacketBtn && !mCheckInInfo.isCheckInAvailable())) {
            normalButton.setVisibility(View.GONE);
            return;
        }

        // When the red packet button is present, this button becomes plain text with no
        // background. For example, normalCoin 30 gives '普通签到(30金币)'.
        if (mCheckInInfo.displayRedPacketBtn) {
            normalButton.setBackground(null);
            if (mCheckInInfo.normalCoin > 0)
                normalButton.setText(String.format("普通签到(%d金币)", mCheckInInfo.normalCoin));
            else
                normalButton.setText("普通签到");
        } else {
            // Without the red packet button, this button is image-only, and its text is cleared
            // below.
            if (!mCheckInInfo.isCheckInAvailable()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (mCheckInInfo.autoCountdown) {
                    // The first tick runs at once, then 5 more follow one second apart, so the
                    // auto check-in fires about 5 seconds later, or at the next tick once
                    // mFeedShowed is set. Only one of the two buttons ever starts a countdown,
                    // because the normal button skips it whenever the red packet button is
                    // displayed.
                    mRetryCount = 5;
                    handler.post(mRetryRequestTask = () -> tickNormalCountdown());
                }
            }
            normalButton.setText(null);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // 如果显示红包按钮, 普通签到需要上移
        params.topMargin = ScreenUtils2.dpToPx(this, mCheckInInfo.displayRedPacketBtn ? 2 : 18);
        normalButton.setLayoutParams(params);
        normalButton.setVisibility(View.VISIBLE);
        // Registered again on each refresh. A click reaches doNormalCheckIn(false) through
        // onNormalClick.
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalClick);
    }

    /**
     * 红包签到领取奖励
     */
    private void claimCheckInReward() {
        // isMultiple skips the video and calls the check-in API at once, after preloading the feed
        // for the result popup.
        if (mCheckInInfo.isMultiple()) {
            // 调翻倍金币
            AdManager.getPreloadManager().preloadFeedAd(activityRef.get(), "checkin_multiple_feed");
            requestCheckInApi(false, false, null);
        } else {
            // isFullscreen chooses both which ad kind is preloaded and which ad code
            // showRewardVideo uses later.
            boolean isFullscreenAd = mCheckInInfo.isFullscreen();
            String adCode = isFullscreenAd ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (isFullscreenAd)
                AdManager.getPreloadManager().preloadFullScreenAd(activityRef.get(), adCode);
            else
                AdManager.getPreloadManager().preloadRewardAd(activityRef.get(), adCode);
            // 延迟展示视频广告
            handler.postDelayed(() -> showRewardVideo(isFullscreenAd, adCode), 2000);
            String rate = "";
            // Builds the top-prize text for RotateAnimActivity's 'data' extra. Days 3 and 7 have
            // fixed cash texts, and other days read dayRewards.
            switch (mCheckInInfo.currentDay) {
                case 3:
                    rate = "最高5元";
                    break;
                case 7:
                    rate = "最高15元";
                    break;
                default:
                    // currentDay is 1-based, so dayRewards must hold at least currentDay entries.
                    // Days 3 and 7 use fixed texts instead.
                    int maxMoney = mCheckInInfo.dayRewards.get(mCheckInInfo.currentDay - 1);
                    // For example, currentDay 2 with dayRewards [10, 30, ...] reads 30 and gives
                    // '最高30金币'. A value of 0 or less falls back to '最高1元'.
                    if (maxMoney > 0)
                        rate = String.format("最高%d金币", maxMoney);
                    else
                        rate = "最高1元";
                    break;
            }
            // Started right away, while the video waits 2000 ms, so this activity opens before the
            // video is requested.
            Intent intent = new Intent(activityRef.get(), RotateAnimActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", rate);
            startActivity(intent);
        }
    }

    /**
     * 奖励弹窗关闭后结束页面
     */
    private void onMultipleResult(String s) {
        // The popup's result string is ignored, and any close ends the screen.
        finish();
    }

    /**
     * 展示视频广告, 成功后请求签到接口
     */
    private void showRewardVideo(boolean rewarded, String adCode) {
        // The isFullscreenAd value from claimCheckInReward arrives as rewarded and goes straight
        // to setRewarded, together with the same adCode that was preloaded.
        AdManager.getVideoAdManager().showVideoAd(new AdSlotBuilder(activityRef.get()).setRewarded(rewarded).setPrimaryId(adCode).setUseCache(false), new AdVideoListener.VideoListener() {
            @Override
            public void onVideoShow(String s) {
                // Preloads the feed for the result popup while the video plays.
                AdManager.getPreloadManager().preloadFeedAd(activityRef.get(), "checkin_multiple_feed");
            }

            @Override
            public void onResponse(boolean success, String data) {
                // On success, the ad's data string is handed to requestCheckInApi. Any failure
                // closes the screen without a check-in.
                if (success)
                    requestCheckInApi(false, false, data);
                else
                    finish();
            }
        });
    }

    /**
     * 红包签到按钮点击处理: 可签到时上报并领取, 否则结束界面
     *
     * @param isTimeout 是否倒计时结束自动触发, 页面不在前台时记下, 回到前台后继续签到
     */
    private void doRedPacketCheckIn(boolean isTimeout) {
        // 这里用来处理onResume中
        if (paused) {
            // Same pause handling as doNormalCheckIn: a timeout while paused is stored in
            // isLatestData for onResume.
            if (isTimeout)
                isLatestData = true;
            return;
        }
        isLatestData = false;
        // Stops the shared countdown so it cannot fire a second check-in after this one.
        if (mRetryRequestTask != null)
            handler.removeCallbacks(mRetryRequestTask);
        // When a check-in is available, this reports and goes through onRedPacketClick. Otherwise
        // the button shows 'more', and the click only reports and closes.
        if (mCheckInInfo.isCheckInAvailable()) {
            sendCheckInStatistics(0, "红包签到点击");
            onRedPacketClick();
        } else {
            sendCheckInStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * 红包按钮签到的倒计时
     */
    private void tickRedPacketCountdown() {
        // Each tick uses up one count of mRetryCount and reposts the same task one second later.
        // Once the count is spent, or as soon as mFeedShowed is set, it checks in as a timeout.
        if (mRetryCount > 0 && !mFeedShowed) {
            mRetryCount--;
            handler.postDelayed(mRetryRequestTask, 1000);
        } else {
            doRedPacketCheckIn(true);
        }
    }

    /**
     * Posts the key from the check-in response as 'code' to Charge/MultipleDo and shows the
     * doubled amount. Every failure path shows a toast and finishes.
     */
    private void requestMultipleDo(String key, String adCode) {
        HttpRequest2.createPost(ApiConfig.getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", key)
                .send(new ApiCallbacks.ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    // Close callback of the result popup, passed by method reference so that
                    // closing the popup ends the screen.
                    private void onDialogClosed(String s) {
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        AppToast.showShortToast(message);
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        int coin = 0;
                        // A null body or a missing 'coin' leaves coin at 0, which takes the
                        // failure branch.
                        if (jsonObject != null)
                            coin = jsonObject.optInt("coin");
                        if (coin > 0) {
                            String rewardCount, rewardUnit;
                            // Above 10000, the amount is shown in 元 as coin/10000 with one
                            // decimal, so 15000 gives '1.5'. At 10000 or less it stays in 金币, so
                            // 800 gives '800'.
                            if (coin > 10000) {
                                rewardCount = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                rewardUnit = "元";
                            } else {
                                rewardCount = String.format(Locale.getDefault(), "%d", coin);
                                rewardUnit = "金币";
                            }
                            CheckinResultDialog.startPopupFrom(activityRef.get(), new AdRewardInfo().setTitle("获得奖励").setRewardCount(rewardCount).setRewardUnit(rewardUnit).setAdCode(adCode)
                                    .setText1("奖励到账中").setText2("收下奖励").setTime(1).setNoCache(true), getActivityName(), this::onDialogClosed);
                        } else {
                            AppToast.showShortToast("奖励失败, 请稍后再试");
                            finish();
                        }
                    }
                });
    }

    /**
     * Static entry point. It returns without launching when sActive is already set, and otherwise
     * passes isLatestData as an intent extra with no transition animation.
     */
    public static void start(Activity context, boolean isLatestData) {
        if (sActive) return;
        Intent intent = new Intent(context, CheckInDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void onFeedReady() {

    }

    @Override
    public void onCheckInWindowReady() {
        // The buttons must be bound before refreshViews, because both update methods dereference
        // them.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        showWinnerMarquee();
        refreshViews();
    }

    @Override
    public void initDayViews() {
        super.initDayViews();
        TextView tvInfo = findViewById(R.id.tv_check_in_info);
        long countdownSec = mCheckInInfo.countdownSec;
        // The info line shows only while a wait is pending or when nothing remains today, and is
        // hidden otherwise.
        if (countdownSec > 0 || mCheckInInfo.remainCount <= 0) {
            tvInfo.setVisibility(View.VISIBLE);
            // With no check-ins remaining, this shows the come-back-tomorrow text and starts no
            // timer.
            if (mCheckInInfo.remainCount <= 0) {
                tvInfo.setText("明日再来吧");
                return;
            }
            // Cancels an earlier timer so that two timers never write to the same TextView.
            if (mCountDownTimer != null)
                mCountDownTimer.cancel();
            // The extra 300 ms makes the first tick, which runs at once, show whole seconds. For
            // example, countdownSec 60 gives 60300 ms, and the first tick shows 60.
            mCountDownTimer = new CountDownTimer(300L + countdownSec * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvInfo.setText("距离下次签到：" + formatCountdown((int) millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Clears the wait and redraws both buttons, which may start the auto
                    // countdown.
                    mCheckInInfo.countdownSec = 0;
                    refreshViews();
                }
            }.start();
        } else {
            tvInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // Any finish() on this screen, from every success or failure path here, clears the account
        // cache before the activity ends.
        clearAccountCache();
        super.finish();
    }

    /**
     * 签到接口回调成功处理
     */
    @Override
    public void onCheckInSuccess(boolean multiple, JSONObject jsonObject) {
        // Hides the main panel so that only the result popup is visible.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        // The 'coin' field is the amount just granted. It is shown in the popup and reported with
        // a double-reward click.
        int success = jsonObject.optInt("coin");
        if (multiple) {
            // The field names are spelled 'mutiple' as in the response. If the object is absent,
            // the key stays empty and the count stays 0.
            JSONObject mutipleJob = jsonObject.optJSONObject("mutiple");
            String mutipleKey = "";
            int mutiple = 0;
            if (mutipleJob != null) {
                mutipleKey = mutipleJob.optString("key");
                mutiple = mutipleJob.optInt("mutiple");
            }
            // Copied to an effectively final local so that the lambda below can capture it.
            String finalMutipleKey = mutipleKey;
            // The top button '奖励翻倍' returns 'double' through the close callback, which
            // onDoubleReward uses to choose between doubling and closing.
            CheckinResultDialog.startPopupFrom(activityRef.get(), new AdRewardInfo().setTitle("获得奖励").setRewardCountValue(success).setAdCode("checkin_result_feed")
                            .setTopButtonText("奖励翻倍").setText1("奖励到账中").setText2("收下奖励").setTime(1).setMultipleCount(mutiple).setTopData("double").setTopClose(true).setNoCache(true),
                    getActivityName(), s -> onDoubleReward(finalMutipleKey, success, s));
        } else {
            // For a plain reward, closing the popup ends the screen.
            CheckinResultDialog.startPopupFrom(activityRef.get(), new AdRewardInfo().setTitle("获得奖励").setRewardCountValue(success).setAdCode("checkin_multiple_feed")
                            .setText1("奖励到账中").setText2("收下奖励").setTime(1).setNoCache(true),
                    getActivityName(), this::onMultipleResult);
        }
    }

    @Override
    public void setDayReward(int position, int reward) {
        // position is 1-based, so day 1 maps to mDayViews[0].
        View childAt = mDayViews[position - 1];
        TextView tvDay = childAt.findViewById(R.id.tv_day_title);
        ImageView ivDayBg = childAt.findViewById(R.id.iv_day_bg);
        boolean isTopDay = position == 7;
        // Days 3 and 7 keep their own art and get no coin text.
        if (position != 3 && position != 7) {
            TextView tvCoin = childAt.findViewById(R.id.tv_day_coin);
            tvCoin.setText(String.valueOf(reward));
        }
        // Later days are orange with '第N天', and earlier days, or today once remainCount is 0, are
        // gray with '已领取'. For example, currentDay 4 with remainCount 2 shows '可领2次' on day 4.
        if (position == mCheckInInfo.currentDay && mCheckInInfo.remainCount > 0) {
            int bottomRes = isTopDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big :
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green;
            tvDay.setBackgroundResource(bottomRes);
            tvDay.setText("可领" + mCheckInInfo.remainCount + "次");
            LottieAnimationView lottieAnimationView = childAt.findViewById(R.id.lv_day);
            // Started only when idle, so repeated refreshes do not restart the animation.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            }
            ivDayBg.setImageResource(isTopDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                    position == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red :
                            R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);


        } else {
            if (position > mCheckInInfo.currentDay) {
                String text = String.format("第%d天", position);
                tvDay.setText(text);
                int bottomRes = isTopDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big :
                        R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange;
                tvDay.setBackgroundResource(bottomRes);
                ivDayBg.setImageResource(position == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                        position == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red :
                                R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            } else {
                tvDay.setText("已领取");
                int bottomRes = isTopDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big :
                        R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray;
                tvDay.setBackgroundResource(bottomRes);
                ivDayBg.setImageResource(position == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray :
                        position == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray :
                                R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
            }
        }
    }

    /**
     * 普通签到按钮的倒计时逻辑
     */
    private void tickNormalCountdown() {
        // Counts the same way as tickRedPacketCountdown but ends in doNormalCheckIn(true). Both
        // read and write the shared mRetryCount.
        if (mRetryCount > 0 && !mFeedShowed) {
            mRetryCount--;
            handler.postDelayed(mRetryRequestTask, 1000);
        } else {
            doNormalCheckIn(true);
        }
    }

    private void onDoubleReward(String key, int count, String type) {
        // 'double' is the top-button data set in onCheckInSuccess, and any other close result ends
        // the screen. count is the original coin amount, sent with the statistics event.
        if ("double".equals(type)) {
            showMultipleReward(key);
            sendCheckInStatistics(count, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * @see #updateNormalButton()
     * @see #refreshViews()
     */
    private void onNormalClick() {
        // A click always counts as not timed out, so it is dropped rather than deferred while
        // paused.
        doNormalCheckIn(false);
    }

    /**
     * @see #showRewardVideo(boolean, String)
     */
    private void showMultipleReward(String key) {
        // isMultiple skips the video and calls Charge/MultipleDo at once. Otherwise a video must
        // succeed first.
        boolean isMultiple = mCheckInInfo.isMultiple();
        if (isMultiple) {
            AdManager.getPreloadManager().preloadFeedAd(activityRef.get(), "checkin_multiple_feed");
            requestMultipleDo(key, "checkin_multiple_feed");
        } else {
            boolean isFullscreenAd = mCheckInInfo.isFullscreen();
            // isFullscreen chooses the ad code and the rewarded flag, as in claimCheckInReward.
            String adCode = isFullscreenAd ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            AdManager.getVideoAdManager().showVideoAd(new AdSlotBuilder(activityRef.get()).setRewarded(isFullscreenAd).setPrimaryId(adCode), new AdVideoListener.VideoListener() {
                @Override
                public void onVideoShow(String data) {
                    AdManager.getPreloadManager().preloadFeedAd(activityRef.get(), "checkin_multiple_feed");
                }

                @Override
                public void onResponse(boolean success, String data) {
                    if (success)
                        requestMultipleDo(key, "checkin_multiple_feed");
                    else {
                        // A failed video shows a toast and closes without doubling.
                        AppToast.showShortToast("无效视频, 请稍后再试");
                        finish();
                    }
                }
            });
        }
    }

    /**
     * @see #claimCheckInReward()
     */
    private void onRedPacketClick() {
        // Clicks, the auto countdown and the onResume replay all reach claimCheckInReward through
        // this one throttled call with a 2000 ms window.
        QfqFunctionUtil.throttle("doCheckInPacket", this::claimCheckInReward, 2000);
    }

    private void showWinnerMarquee() {
        // Builds a random line and reschedules itself, so the text changes every 2 to 5 seconds
        // until the task is removed.
        Random rand = new Random();
        String mName = "";
        // Six lowercase letters: 97 is 'a' in ASCII, so Math.random() * 26 + 97 spans 'a' to 'z'.
        for (int i = 0; i < 6; i++) {
            mName = mName + (char) (Math.random() * 26 + 97);
        }
        // nextInt(899) adds 0 to 898, which gives a three-digit suffix from 100 to 998, so mName
        // is always 9 characters.
        mName = mName + (100 + rand.nextInt(899));
        // m is a whole number from 0 to 99, so the fractional bounds act on integers. For example,
        // 0 to 15 gives '6', 16 to 23 gives '5.25', 24 to 32 gives '4.12', and 81 to 99 gives '1'.
        int m = rand.nextInt(100);
        String red = "";
        if (m <= 15) {
            red = "6";
        } else if (m <= 23.75) {
            red = "5.25";
        } else if (m <= 32.5) {
            red = "4.12";
        } else if (m <= 41.25) {
            red = "3.88";
        } else if (m <= 61.25) {
            red = "2.16";
        } else if (m <= 70) {
            red = "2.24";
        } else if (m <= 80) {
            red = "1.88";
        } else {
            red = "1";
        }
        String showString = "趣友" + mName + " 获得" + red + "元红包";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(showString);
        // The amount starts at index 14: 2 characters of '趣友', 9 of mName and 3 of ' 获得'. The span
        // covers red's length, for example 4 for '5.25'.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + (red.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.broastTv, spannableString);

        // nextInt(4) + 2 gives 2 to 5 seconds.
        marqueeIntervalSec = rand.nextInt(4) + 2;
        // Removing the old task keeps a single pending marquee even when this method is entered
        // again from onCheckInWindowReady.
        if (marqueeTask != null)
            handler.removeCallbacks(marqueeTask);
        handler.postDelayed(marqueeTask = this::showWinnerMarquee, marqueeIntervalSec * 1000);
    }

    private void updateRedPacketButton() {
        // Hidden unless the check-in info asks for it, and updateNormalButton then uses the
        // full-size image style.
        if (!mCheckInInfo.displayRedPacketBtn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }

        // When a check-in is available, this sets the red image, the pulse and, optionally, the
        // auto countdown. Otherwise it sets the 'more' image, whose click only reports and closes.
        if (mCheckInInfo.isCheckInAvailable()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (mCheckInInfo.autoCountdown) {
                // Same 5-second auto countdown as the normal button. mRetryCount and mRetryRequestTask
                // are shared between the two buttons.
                mRetryCount = 5;
                handler.post(mRetryRequestTask = () -> tickRedPacketCountdown());
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // Registered again on each refresh. A click reaches doRedPacketCheckIn(false) through
        // onRedPacketClicked.
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClicked);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void onRedPacketClicked() {
        doRedPacketCheckIn(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a countdown check-in that arrived while paused. The button kind is chosen by
        // displayRedPacketBtn, the same test that decides which update method started the
        // countdown.
        if (!paused && isLatestData) {
            String log = "checkin onresue isDisplayRPBtn:" + mCheckInInfo.displayRedPacketBtn;
            if (mCheckInInfo.displayRedPacketBtn)
                doRedPacketCheckIn(true);
            else
                doNormalCheckIn(true);
        }
    }
}
