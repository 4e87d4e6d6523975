/*
 * Shows the newcomer reward dialog. It reads the check-in settings from NewcomerCheckInManager,
 * displays the reward amount, and lets the user claim it either directly or after a rewarded or
 * fullscreen video ad. A claim runs through scheduleRewardVideo and startRewardVideo, and then
 * either goes straight to claimReward or first plays RotateAnimActivity and loadRewardVideo.
 * claimReward posts Home/DoFirst and opens a result dialog. An optional countdown on the claim
 * button starts the claim by itself when it reaches zero or when a feed ad has shown. The failure
 * and close paths call resumeCheckIn(false) before finishing.
 */
package app.newcomer.reward;

import app.user.ApiConfig;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.pub.newcomer.R;
import app.checkin.NewcomerCheckInManager;
import app.reward.checkin.RewardResultDialogV1;
import app.ui.base.BaseActivity2;
import ads.view.FeedAdView;
import ads.view.NativeAdView;

import app.util2.HttpRequest2;
import app.util2.NumberFormatter;
import app.util2.AppToast;

import loader.AdLoader;

import ads.listener.AdVideoListener;

import model.CheckInData;

import ads.config.AdSlotBuilder;

import net.ApiCallbacks;
import net.AdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼弹窗
 */
public class NewcomerRewardActivity extends BaseActivity2 {
    /**
     * Claim button. It becomes unclickable once a claim starts, so a second tap cannot start
     * another one.
     */
    private LinearLayout countdownLayout;
    private CheckInData checkInData;
    private ImageView closeButton;
    /**
     * Seconds left on the claim countdown. Each tick decrements it, and onRewardClick reads it to
     * pick the statistics label.
     */
    private int remainingSeconds;
    /**
     * Read once from MMKV in initViews and sent as first_time with every statistics event.
     */
    private boolean isFirstShow;
    /**
     * Set only while a countdown is active, when a feed ad reports it has shown. The next tick
     * then ends the countdown early and starts the claim.
     */
    private boolean videoShown;

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed does nothing. The dialog can therefore
        // only be left through the claim or close paths.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        checkInData = NewcomerCheckInManager.getInstance().getCheckInSetting();
        // Settings may not be loaded yet. In that case the activity shows a toast and closes
        // before any view is touched.
        if (checkInData == null) {
            AppToast.showShortToast("数据初始化中");
            finish();
            return;
        }

        int coinCount = checkInData.coinCount;
        float rawCoins;
        String displayValue;
        String unitLabel;

        // The flag defaults to true and is written false at once, so only the very first display
        // on the device reports first_time as true.
        isFirstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }

        trackWindow(coinCount, "新人礼弹窗展示");

        // The comparison is strict, so 10000 coins still shows "10000 金币", while 25000 shows "2.5
        // 元". rawCoins keeps the unit of the label, and later screens format it with one decimal,
        // e.g. "+500.0金币".
        if (coinCount > 10000) {
            rawCoins = coinCount / 10000f;
            displayValue = String.format(Locale.getDefault(), "%.1f", rawCoins);
            unitLabel = "元";
        } else {
            rawCoins = coinCount;
            displayValue = String.format(Locale.getDefault(), "%d", coinCount);
            unitLabel = "金币";
        }

        setTextViewText(R.id.tv_money, displayValue);
        setTextViewText(R.id.tv_unit, unitLabel);

        // 领取按钮
        countdownLayout = findViewById(R.id.ll_countdown);
        // The lambda captures coinCount, rawCoins and unitLabel. Each is assigned exactly once
        // above, which keeps them effectively final.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClick(coinCount, rawCoins, unitLabel));
        findViewById(R.id.iv_countdown_video).setVisibility(checkInData.isNoVideo() ? View.GONE : View.VISIBLE);
        if (checkInData.hasCountdown) {
            remainingSeconds = checkInData.getCountdownSeconds();
            // Each tick shows the current value, decrements it and reposts itself one second
            // later. With 3 seconds the button shows 3, 2, 1 and then 0, at which point the claim
            // starts automatically.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (remainingSeconds <= 0 || videoShown) {
                        // The clamp keeps a negative configured value from showing as a negative
                        // count.
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", remainingSeconds < 0 ? 0 : remainingSeconds));
                        scheduleRewardVideo(rawCoins, unitLabel);
                    } else {
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", remainingSeconds));
                        remainingSeconds--;
                        handler.postDelayed(this, 1000);
                    }
                }
            });
        } else {
            setTextViewText(R.id.tv_countdown, "领取奖励");
        }

        // 新人礼关闭按钮
        if (checkInData.hasCloseButton) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
            // The close button appears after two seconds. scheduleRewardVideo clears the handler,
            // so this post is dropped if a claim starts first.
            handler.postDelayed(this::showCloseButton, 2000);
        }

        // Feed流
        AdManager.getFeedManager().addFeedListener(this::setupFeed);
    }

    private void trackWindow(int coinCount, String event) {
        QfqStatistics.create("npWindows").params("gold_number", coinCount).params("first_time", isFirstShow).params("np_event", event).send();
    }

    private void onRewardClick(int coinCount, float rawCoins, String unitLabel) {
        trackWindow(coinCount, checkInData.hasCountdown && remainingSeconds <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");
        scheduleRewardVideo(rawCoins, unitLabel);
    }

    /**
     * Receives the feed configuration. The native feed and the standard feed both set videoShown
     * on display only when a countdown is active. A native feed that fails is hidden.
     */
    private void setupFeed(JSONObject data) {
        if (data != null && data.optBoolean("isNativefeed")) {
            NativeAdView nativeFeed = findViewById(R.id.qfq_native_feed);
            if (nativeFeed != null) {
                nativeFeed.setListener(new AdVideoListener.NativeFeedListener() {
                    @Override
                    public <T> void onAdShow(T view) {
                        if (checkInData.hasCountdown) {
                            videoShown = true;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        nativeFeed.setVisibility(View.GONE);
                    }
                });
                nativeFeed.prepareImage();
            }
        } else {
            FeedAdView feed = findViewById(R.id.qfq_feed);
            if (feed != null) {
                if (checkInData.hasCountdown) {
                    feed.setListener(new AdVideoListener.FeedListener() {
                        @Override
                        public void onAdShow() {
                            videoShown = true;
                        }
                    });
                }
                feed.setVisibility(View.VISIBLE);
                feed.loadAd();
            }
        }

        // 弹跳广告
        if (checkInData.isNoVideo()) {
            // This runs only in no-video mode. If the ad rule is disabled, an award feed is loaded
            // using an id read from an asset. Otherwise the fullscreen or reward page opens,
            // depending on the settings.
            if (!NewcomerCheckInManager.getInstance().getAdRule().enabled) {
                AdManager.getFeedManager().loadFeed(NumberFormatter.readAssetInt(this.activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::showAwardFeed);
            } else {
                if (checkInData.isFullscreen()) {
                    AdManager.getNavigator().openFullscreen(this.activityRef.get(), "np_fullscreen");
                } else {
                    AdManager.getNavigator().openRewardPage(this.activityRef.get(), "np_reward");
                }
            }
        }
    }

    /**
     * closeButton is non-null here, because this is posted only in the branch that assigns it.
     */
    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void onCloseClicked() {
        // Cancels the countdown and any pending close-button post before the close interstitial
        // loads.
        handler.removeCallbacksAndMessages(null);
        AdManager.getAdService().loadAd(new AdSlotBuilder(this.activityRef.get()).setPrimaryId("np_close_newinteraction"), new AdLoader(NewcomerRewardActivity.this));
    }

    /**
     * Every caller in this class passes false, so a next retry is always scheduled before the
     * check-in flow resumes.
     */
    private void resumeCheckIn(boolean finish) {
        if (!finish) NewcomerCheckInManager.getInstance().scheduleNextRetry();
        NewcomerCheckInManager.getInstance().onResume(this.activityRef.get());
    }

    private void showAwardFeed(String scene) {
        // The award page opens only when the scene is not "b" and the user is logged in.
        if (!"b".equals(scene) && net.AdManager.getUserStatus().isLoggedIn()) {
            AdManager.getNavigator().openPage(this.activityRef.get(), "np_award_feed");
        }
    }

    @Override
    public int getLayoutResId() {
        // The same isNotFromNewcomer flag also chooses which result dialog claimReward opens.
        return NewcomerCheckInManager.getInstance().isNotFromNewcomer() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    private void scheduleRewardVideo(float rawCoins, String unitLabel) {
        // Clearing the handler stops the countdown, so a button tap and the countdown reaching
        // zero hand off to the same throttled call under one key with an 800 ms window.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> startRewardVideo(rawCoins, unitLabel), 800);
    }

    private void startRewardVideo(float rawCoins, String unitLabel) {
        // Disabling the button and hiding the close button stop the user from leaving or
        // re-claiming while the claim is in progress.
        countdownLayout.setClickable(false);
        if (closeButton != null) closeButton.setVisibility(View.INVISIBLE);

        if (checkInData.isNoVideo()) {
            claimReward(true, rawCoins, unitLabel);
        } else {
            // The video loads two seconds later, while RotateAnimActivity shows a label such as
            // "+2.5元" built from the same amount and unit.
            handler.postDelayed(() -> loadRewardVideo(rawCoins, unitLabel), 2000);

            Intent intent = new Intent(this, RotateAnimActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", rawCoins, unitLabel));
            startActivity(intent);
        }
    }

    private void loadRewardVideo(float rawCoins, String unitLabel) {
        // Fullscreen mode uses the np_fullscreen slot and marks it as rewarded. Otherwise the
        // np_reward slot is used, and in both cases the cache is off.
        boolean isFullscreen = checkInData.isFullscreen();
        AdManager.getAdService()
                .showAd(new AdSlotBuilder(this.activityRef.get())
                                .setPrimaryId(isFullscreen ? "np_fullscreen" : "np_reward")
                                .setRewarded(isFullscreen)
                                .setUseCache(false),
                        new AdVideoListener.VideoListener() {
                            @Override
                            public void onResponse(boolean success, String message) {
                                // The success flag decides whether the reward request is sent at
                                // all. The ad message is reported as npVideo in either case.
                                claimReward(success, rawCoins, unitLabel);
                                AdManager.getStatistics().report("npVideo", message, null);
                            }

                            @Override
                            public void onVideoShow(String s) {
                                // This matches the award-feed branch of setupFeed, but it fires
                                // when the video starts playing.
                                if (!NewcomerCheckInManager.getInstance().getAdRule().enabled) {
                                    AdManager.getFeedManager().loadFeed(NumberFormatter.readAssetInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), NewcomerRewardActivity.this::showAwardFeed);
                                }
                            }
                        });
    }

    private void claimReward(boolean isSuccess, float rawCoins, String unitLabel) {
        // The check-in feed listener is registered before the outcome is known, on both the
        // success path and the failure path.
        AdManager.getFeedManager().addFeedListener(this::showCheckInFeed);
        if (isSuccess) {
            // On success, the result dialog gets the coin amount with one decimal plus the unit,
            // and the completion event reports the coin value from the server. onError resumes
            // check-in with a retry. onFinish closes the activity for either outcome.
            HttpRequest2.createPost(ApiConfig.getBaseUrl(), "Home/DoFirst").send(new ApiCallbacks.ApiCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject result) {
                    Intent intent;
                    if (NewcomerCheckInManager.getInstance().isNotFromNewcomer()) {
                        intent = new Intent(activityRef.get(), RewardResultDialogV1.class);
                    } else {
                        intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                    }
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", rawCoins)).putExtra("unit", unitLabel);
                    startActivity(intent);
                    // 统计事件
                    QfqStatistics.create("npWindows").params("gold_number", result.optInt("coin")).params("first_time", isFirstShow).params("np_event", "新人礼完成").send();
                }

                @Override
                public void onError(String msg) {
                    resumeCheckIn(false);
                }

                @Override
                public void onFinish(boolean success) {
                    finish();
                }
            });
        } else {
            // A failed or skipped video gives no reward. It resumes check-in with a retry and
            // closes at once.
            resumeCheckIn(false);
            finish();
        }
    }

    private void closeAndFinish(boolean byUser) {
        resumeCheckIn(false);
        finish();
    }

    // 结束新人礼并恢复签到流程
    public void onCloseAdFinished(boolean result) {
        closeAndFinish(result);
    }

    private void showCheckInFeed(JSONObject data) {
        // Opens the native check-in feed when the configuration marks it as native, and the
        // standard check-in feed page otherwise.
        if (data != null && data.optBoolean("isNativefeed")) {
            AdManager.getNavigator().openCheckInFeed(this.activityRef.get(), "checkin_nativiefeed");
        } else {
            AdManager.getNavigator().openPage(this.activityRef.get(), "checkin_newfeed");
        }
    }
}
