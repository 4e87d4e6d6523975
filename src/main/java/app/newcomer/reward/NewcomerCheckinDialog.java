/*
 * Runs the newcomer check-in window on top of NewcomerCheckInActivity by filling its hooks: it
 * draws the day cards, drives the action button and decides how a check-in is made. The button
 * either runs a 3-second automatic countdown or waits for a tap, and both routes end in
 * loadCheckinVideo. loadCheckinVideo defers the automatic case while the screen is paused;
 * otherwise it throttles into performCheckin. performCheckin chooses a multiplied check-in behind
 * a video ad, a plain check-in, or closing when nothing is left to claim. A successful check-in
 * hands the coins to CheckinRewardDialog or RewardResultActivity and closes this screen, with the
 * inherited mCheckInInfo, handler, paused and isLatestData state shared across these steps.
 */
package app.newcomer.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.sdk.newcomer.R;
import app.checkin.ui.NewcomerCheckInActivity;
import app.checkin.NewcomerCheckInManager;

import ads.listener.AdVideoListener;

import net.AdManager;

import ads.config.AdSlotBuilder;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人签到dialog
 */
public class NewcomerCheckinDialog extends NewcomerCheckInActivity {

    /**
     * Automatic and manual attempts are reported under separate event labels so the two can be
     * told apart in statistics.
     */
    private void performCheckin(boolean isAuto) {
        if (mCheckInInfo.isCheckInAvailable()) {
            // Multiplier check-ins go through doCheckin and its video; plain ones call the base
            // class request directly.
            if (mCheckInInfo.multipleEnabled) {
                String from = isAuto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击";
                sendCheckInStatistics(0, from);
                doCheckin();
            } else {
                String from = isAuto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击";
                sendCheckInStatistics(0, from);
                requestCheckIn();
            }
        } else {
            // No check-in is left, so a tap clears the account cache and closes the window.
            sendCheckInStatistics(0, "赚取更多金币点击");
            clearAccountCache();
            finish();
        }
    }

    @Override
    public void setDayReward(int index, int rewardAmount) {
        // index is 1-based. An index of 0, or one above mDayViews.length, throws here.
        View rootView = mDayViews[index - 1];
        TextView tvTitle = rootView.findViewById(R.id.tv_day_title);
        TextView tvDesc = rootView.findViewById(R.id.tv_day_desc);
        // The current day has three looks: done for today, waiting on a countdown before the next
        // claim, or claimable now.
        if (index == mCheckInInfo.currentDay) {
            if (mCheckInInfo.remainCount <= 0) {
                rootView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                // A pending countdown with nothing left to claim means the next claim opens
                // tomorrow.
                tvTitle.setText(mCheckInInfo.countdownSeconds > 0 ? "明日再来吧" : "已领取");
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (mCheckInInfo.countdownSeconds > 0) {
                    // Cancels any earlier timer so that repeated calls for the current day leave
                    // only one countdown writing to the title.
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                    // The extra 300 ms keeps the first tick on the full count: for 10 seconds the
                    // timer runs 10300 ms, and the first tick shows 10300 / 1000 = 10.
                    mCountDownTimer = new CountDownTimer(mCheckInInfo.countdownSeconds * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvTitle.setText("距:" + formatCountdown((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // When the wait ends the claim opens: the stored countdown is cleared
                            // and startCountdown refreshes the action button.
                            mCheckInInfo.countdownSeconds = 0;
                            tvTitle.setText(String.format("可领%d次", mCheckInInfo.remainCount));
                            startCountdown();
                        }
                    }.start();
                } else {
                    tvTitle.setText(String.format("可领%d次", mCheckInInfo.remainCount));
                }

                // Days 3 and 7 carry their own prize images below, so only the other claimable
                // days get the rotating shine.
                if (index != 3 && index != 7) {
                    ImageView ivShine = rootView.findViewById(R.id.iv_day_state_shine);
                    ivShine.setVisibility(View.VISIBLE);
                    // An existing rotation is kept, so repeated refreshes do not restart it.
                    if (ivShine.getAnimation() == null) {
                        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        ivShine.startAnimation(rotateAnimation);
                    }
                }
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDesc.setTextColor(Color.WHITE);
            }
            rootView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (index < mCheckInInfo.currentDay) {
            tvTitle.setText("已领取");
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor("#FFE63214"));

            rootView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            rootView.setAlpha(0.3f);
            rootView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(String.format("第%d天", index));
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor("#FFE63214"));

            rootView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        ImageView ivState = rootView.findViewById(R.id.iv_day_state);
        // Days 3 and 7 show fixed prize text; every other day shows its coin amount, so 200
        // becomes "金币x200".
        switch (index) {
            case 3:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDesc.setText("最高5元");
                break;
            case 7:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDesc.setText("15元");
                break;
            default:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDesc.setText(String.format("金币x%d", rewardAmount));
                break;
        }
    }

    /**
     * 启动签到
     *
     * @param isLatestData 是否为最新签到数据
     */
    public static void launch(Activity activity, boolean isLatestData) {
        // sActive stops a second window from opening while one is already shown.
        if (sActive) return;
        Intent intent = new Intent(activity, NewcomerCheckinDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        // 无切换动画
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * 签到按钮倒计时时的时间文本显示
     */
    private void updateCountdownText(TextView tvTime) {
        // Counts mRetryCount down once per second, then fires the automatic check-in. Starting from
        // 3, it shows 3, 2, 1 and then 0 about 3 s later, when loadCheckinVideo(true) runs. A
        // negative count is shown as 0.
        if (mRetryCount <= 0 || mFeedShowed) {
            tvTime.setText(String.format("领取(%ds)", mRetryCount < 0 ? 0 : mRetryCount));
            loadCheckinVideo(true);
            return;
        }
        tvTime.setText(String.format("领取(%ds)", mRetryCount));
        mRetryCount--;
        // Posts the same task again so the next tick decrements once more; loadCheckinVideo and
        // startCountdown remove it.
        handler.postDelayed(mRetryRequestTask, 1000);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void onCheckInWindowReady() {
        // A tap starts a manual check-in through onActionClick.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> {
            onActionClick();
        });
        startCountdown();
        getStatusCode(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs an automatic check-in that was deferred while paused; loadCheckinVideo sets
        // isLatestData for this.
        if (!paused) {
            if (isLatestData) {
                loadCheckinVideo(true);
            }
        }
    }

    /**
     * 加载签到视频
     *
     * @param isAuto 是否自动签到
     */
    public synchronized void loadCheckinVideo(boolean isAuto) {
        // Stops the automatic countdown so it cannot fire a second check-in after this one.
        if (mRetryRequestTask != null) {
            handler.removeCallbacks(mRetryRequestTask);
        }
        // While paused, nothing is played; an automatic request is remembered in isLatestData for
        // onResume, and a manual one is dropped.
        if (paused) {
            if (isAuto) {
                isLatestData = true;
            }
            return;
        }
        // Clearing the flag keeps onResume from repeating this check-in.
        isLatestData = false;
        String from = "auto check-in:" + isAuto;
        // Goes through QfqFunctionUtil.throttle with one fixed key and a 3000 ms window, which
        // limits back-to-back check-ins from a tap and the countdown.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> {
            performCheckin(isAuto);
        }, 3000);

    }

    @Override
    public void onFeedReady() {
        // Preloads the multiplier ad that isFullscreen selects and stores the choice in
        // rewardClaimed, which doCheckin reads to play the same scene; without a multiplier the
        // feed ad is shown at once.
        if (mCheckInInfo.multipleEnabled) {
            if (!mCheckInInfo.isDone()) {
                rewardClaimed = mCheckInInfo.isFullscreen();
                if (rewardClaimed) {
                    AdManager.getInstance().loadFullscreenAd(activityRef.get(), getMultipleFullscreenScene());
                } else {
                    AdManager.getInstance().loadRewardAd(activityRef.get(), getMultipleRewardScene());
                }
            }
        } else {
            AdManager.getInstance().showFeedAd(activityRef.get(), "checkin_multiple_feed");
        }
    }

    /**
     * Sets the action button label. autoCountdown starts the 3-second automatic countdown;
     * otherwise the label is a plain "领取".
     */
    private void startCountdown() {
        TextView tvTime = findViewById(R.id.tv_countdown);

        if (mCheckInInfo.isCheckInAvailable()) {
            if (mRetryRequestTask != null) {
                handler.removeCallbacks(mRetryRequestTask);
            }
            if (mCheckInInfo.multipleEnabled) {
                // The video icon marks that claiming will play an ad first.
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (mCheckInInfo.autoCountdown) {
                mRetryCount = 3;
                // mRetryRequestTask is kept so loadCheckinVideo and the next startCountdown can remove
                // it.
                handler.post(mRetryRequestTask = () -> updateCountdownText(tvTime));
            } else {
                // Without the automatic countdown the button just waits for a tap.
                getStatusCode(true);
                tvTime.setText("领取");
            }
        } else {
            // With nothing to claim, the button offers more coins, and performCheckin answers that
            // tap by closing.
            tvTime.setText("赚取更多金币");
        }
    }

    @Override
    public void onCheckInSuccess(boolean reward, JSONObject jsonObject) {
        // jsonObject must not be null. The multiplier block sits under the server key "mutiple",
        // with the multiple in its own "mutiple" field and the claim code in "key".
        int coin = jsonObject.optInt("coin");
        if (reward) {
            JSONObject jo = jsonObject.optJSONObject("mutiple");
            // Without that block the multiple is 0, and CheckinRewardDialog shows only the plain
            // collect button.
            int multiple = (jo != null) ? jo.optInt("mutiple") : 0;
            String multipleCode = (jo != null) ? jo.optString("key") : "";
            CheckinRewardDialog.launch(activityRef.get(), coin, multiple, multipleCode);
        } else {
            RewardResultActivity.start(activityRef.get(), String.valueOf(coin));
        }

        // This window closes in both cases, and the result screen started above takes over.
        finish();
    }

    /**
     * 签到时点击相关事件处理
     */
    private void onActionClick() {
        loadCheckinVideo(false);
    }

    /**
     * 获取签到翻倍奖励视频
     */
    private String getMultipleRewardScene() {
        return "checkin_multiple_reward";
    }

    /**
     * 获取签到翻倍全屏视频
     */
    private String getMultipleFullscreenScene() {
        return "checkin_multiple_fullscreen";
    }

    /**
     * 发起请求
     */
    private void doCheckin() {
        // The ad has already been watched, so the result feed ad is shown unless the ad rule hides
        // it, and the check-in goes ahead without the video.
        if (mCheckInInfo.isDone()) {
            if (!(NewcomerCheckInManager.getInstance().getAdRule().feedAdHidden)) {
                //请求信息完成后,已经看过激励,直接显示信息流
                AdManager.getInstance().showFeedAd(activityRef.get(), "checkin_result_feed");
            }
            requestCheckInApi(false, false, "");
        } else {
            // Plays the scene chosen in onFeedReady; only a successful video leads to the check-in
            // request, which receives rewardClaimed.
            AdManager.getAdManager2().showVideo(new AdSlotBuilder(activityRef.get())
                            .setRewarded(rewardClaimed)
                            .setPrimaryId(rewardClaimed ? getMultipleFullscreenScene() : getMultipleRewardScene()),
                    new AdVideoListener.VideoListener() {
                        @Override
                        public void onResponse(boolean success, String errorMessage) {
                            if (success) {
                                requestCheckInApi(false, rewardClaimed, errorMessage);
                            } else {
                                // A failed video clears the account cache and closes the window
                                // without checking in.
                                clearAccountCache();
                                isVideoReady("evjafydv");
                                finish();
                            }
                        }

                        @Override
                        public void onVideoShow(String errorMessage) {
                            if (!(NewcomerCheckInManager.getInstance().getAdRule().feedAdHidden)) {
                                getRatioForVideo(0.65013766f, "krurue", -691191827);
                                AdManager.getInstance().showFeedAd(activityRef.get(), "checkin_result_feed");
                            }
                        }
                    });
        }
    }

    private static float getRatioForVideo(float value, String tag, int seed) {
        return 0.49204427f;
    }

    private static boolean isVideoReady(String tag) {
        return true;
    }

    private static float getVideoRatio() {
        return 0.18136078f;
    }

    public static int getStatusCode(boolean flag) {
        return -1843558857;
    }
}
