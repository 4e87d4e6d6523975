/*
 * Base for the newcomer check-in popup. It gets the seven-day check-in setting, either cached or
 * fetched, and rejects anything other than exactly seven day rewards. It then fills the day views
 * through setDayReward, wires a delayed close button and a feed ad, and hands over to subclasses
 * via onCheckInWindowReady and onFeedReady. Subclasses submit check-ins through requestCheckIn or
 * requestCheckInApi; the result arrives in onCheckInSuccess, or the popup closes with a toast.
 * Statistics calls read mCheckInInfo, so they must run after the setting is stored.
 */
package app.checkin.ui;

import app.user.ApiConfig;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.R;
import app.checkin.NewcomerCheckInManager;
import app.ui.base.BaseActivity2;
import ads.view.FeedAdView;
import ads.view.NativeAdView;

import app.util2.AppToast;

import ads.listener.AdVideoListener;

import model.CheckInData;

import ads.callback.AdCallbackAdapter;

import ads.config.AdSlotBuilder;

import app.util2.HttpRequest2;

import net.ApiCallbacks;
import net.AdManager;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人签到弹窗基类 Activity
 */
public abstract class NewcomerCheckInActivity extends BaseActivity2 {

    /**
     * Set before super.onCreate and cleared only in finish, so it is true while a popup instance
     * is open and not yet finishing.
     */
    public static boolean sActive = false;

    // ================================================================================
    // 签到信息与状态
    // ================================================================================

    public CheckInData mCheckInInfo;
    public final String mCheckInTag = "NewcomerCheckInTag";

    public boolean mFeedShowed;
    public int mRetryCount = 0;
    public boolean rewardClaimed = false ;
    public boolean isLatestData = false;

    public Runnable mRetryRequestTask;

    /**
     * Seven day containers, index 0 for day 1, built in initDayViews once the setting has passed
     * validation.
     */
    public View[] mDayViews;

    /**
     * 关闭签到弹窗并退出
     */
    public void exitActivity(boolean isInside) {
        exitWithFlag(isInside);
    }

    @Override
    public void onDestroy() {
        // Stops handler posts and any countdown timer a subclass started, so they do not run
        // against a destroyed activity.
        releaseTimers();
        super.onDestroy();
    }

    /**
     * 清理签到状态后关闭
     */
    private void exitWithFlag(boolean isInside) {
        // Clears the manager's account cache before finishing, the same step taken when a check-in
        // request fails.
        clearAccountCache();
        finish();
    }

    public void clearAccountCache() {
        NewcomerCheckInManager.getInstance().clearAccountCache();
    }

    // ================================================================================
    // 子类回调
    // ================================================================================

    public abstract void onCheckInWindowReady();
    public abstract void onFeedReady();
    public abstract void onCheckInSuccess(boolean isVideoAd, JSONObject info);
    public abstract void setDayReward(int day, int reward);

    // ================================================================================
    // 初始化
    // ================================================================================

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        sActive = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A missing intent or absent extra counts as false, which triggers a fresh fetch; true
        // reuses the manager's stored setting synchronously.
        boolean latest = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!latest) {
            NewcomerCheckInManager.getInstance().fetchCheckInSetting(this::onCheckInInfoReceived);
        } else {
            onCheckInInfoLoaded(NewcomerCheckInManager.getInstance().getCheckInSetting());
        }
    }

    /**
     * 数据就绪后统一入口：校验七天奖励数据后初始化弹窗
     */
    private void onCheckInInfoLoaded(CheckInData info) {

        // Exactly seven rewards are required because initDayViews reads indexes 0 to 6 for seven
        // views. A null, invalid or differently sized setting ends the popup with a toast.
        if (info == null || !info.valid || info.dayRewards == null || info.dayRewards.size() != 7) {
            AppToast.showShortToast("获取签到数据失败");
            finish();
            return;
        }

        mCheckInInfo = info;

        // The close button is wired only when the setting allows it, and it appears 3000 ms later
        // through the handler; a releaseTimers call before then cancels the reveal.
        if (mCheckInInfo.isShowCloseBtn()) {
            ImageView ivClose = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
            // 关闭按钮延迟 3 秒显示
            handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000);
        }

        sendCheckInStatistics(0, "签到弹窗展示");

        initDayViews();

        // handleFeedResponse ends by calling onFeedReady, the second subclass hook after
        // onCheckInWindowReady.
        AdManager.getFeedManager().setFeedListener(this::handleFeedResponse);
        onCheckInWindowReady();
    }

    /**
     * 接收签到数据回调
     */
    private void onCheckInInfoReceived(CheckInData info) {
        onCheckInInfoLoaded(info);
    }

    private void onCloseClicked() {
        // Cancels pending posts and the countdown before showing the interaction ad; the popup
        // itself is not finished here.
        releaseTimers();
        AdManager.getInteractionAdManager().showAd(
                new AdSlotBuilder(activityRef.get()).setPrimaryId("checkin_close_newinteraction"),
                new AdCallbackAdapter(this));
        sendCheckInStatistics(0, "关闭按钮点击");
    }

    /**
     * 将秒数格式化为 "mm:ss"
     * <p>供子类直接调用</p>
     */
    public String formatCountdown(int seconds) {
        // Above 3600 the hour part is dropped: 3725 leaves second 125, then minute 2 and second 5,
        // giving "02:05". At or below 3600 it is a plain split, so 125 gives "02:05" and 3600
        // gives "60:00".
        int second = seconds % 3600;
        int minute = 0;
        if (seconds > 3600) {
            if (second != 0) {
                if (second >= 60) {
                    minute = second / 60;
                    second %= 60;
                    if (second == 0) second = 0;
                }
            } else {
                second = 0;
            }
        } else {
            minute = seconds / 60;
            second = seconds % 60;
            if (second == 0) second = 0;
        }
        StringBuilder sb = new StringBuilder();
        // Pads a single-digit part with a leading zero, e.g. minute 2 becomes "02".
        sb.append(minute < 10 ? "0" + minute : minute)
          .append(":")
          .append(second < 10 ? "0" + second : second);
        return sb.toString();
    }

    private void releaseTimers() {
        // Removes every pending handler post, including the delayed close-button reveal.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }

    /**
     * Countdown timer that releaseTimers cancels when it is non-null.
     */
    public CountDownTimer mCountDownTimer;

    // ================================================================================
    // 签到 API
    // ================================================================================

    public void initDayViews() {
        mDayViews = new View[]{
            findViewById(R.id.ll_day1), findViewById(R.id.ll_day2),
            findViewById(R.id.ll_day3), findViewById(R.id.ll_day4),
            findViewById(R.id.ll_day5), findViewById(R.id.ll_day6),
            findViewById(R.id.ll_day7)
        };
        // setDayReward uses 1-based days while the rewards list is 0-based, so day i reads index i
        // - 1.
        for (int i = 1; i <= mDayViews.length; i++) {
            int coinNum = mCheckInInfo.dayRewards.get(i - 1);
            setDayReward(i, coinNum);
        }
    }

    public void requestCheckIn() {
        // Plain check-in: v is true (checkinType 0), no ad parameters are sent, and
        // onCheckInSuccess receives isVideoAd true.
        requestCheckInApi(true, false, null);
    }

    /**
     * 信息流配置回调：按配置展示原生信息流或普通信息流广告
     */
    private void handleFeedResponse(JSONObject feed) {
        // optBoolean returns false for a missing key, so a null or unflagged config falls through
        // to the regular feed view.
        if (feed != null && feed.optBoolean("isNativefeed")) {
            NativeAdView nativeFeed = findViewById(R.id.qfq_native_feed);
            if (nativeFeed != null) {
                nativeFeed.setListener(new AdVideoListener.NativeFeedListener() {
                    @Override
                    public <T> void onAdShow(T data) {
                        // mFeedShowed is set only when the setting allows feed display, even
                        // though the ad itself has shown.
                        if (mCheckInInfo.showFeed) {
                            mFeedShowed = true;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Hides the native feed view on any ad error.
                        nativeFeed.setVisibility(View.GONE);
                    }
                });
                nativeFeed.prepareImage();
            }
        } else {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                if (mCheckInInfo.showFeed) {
                    feedAdView.setListener(new AdVideoListener.FeedListener() {
                        @Override
                        public void onAdShow() {
                            mFeedShowed = true;
                        }
                    });
                }
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.loadAd();
            }
        }
        // Runs on both branches, even when the feed view is not found, so subclasses get this hook
        // on every config callback.
        onFeedReady();
    }

    /**
     * 提交签到请求
     */
    public void requestCheckInApi(boolean v, boolean coin, String goldAmount) {
        HttpRequest2 request = HttpRequest2.createPost(ApiConfig.getBaseUrl(), "Home/Checkin");
        // Ad parameters are sent only with a non-empty goldAmount. coin true maps to adtype 5 and
        // slot 5, and false maps to 4 and 4.
        if (!TextUtils.isEmpty(goldAmount)) {
            request.addParam("adcode", goldAmount);
            request.addParam("adtype", coin ? 5 : 4);
            request.addParam("tadc", AdManager.getAdConfig().getSlotId(!coin ? 4 : 5));
        }
        // v true sends checkinType 0 and false sends 1; the same v reaches onCheckInSuccess as
        // isVideoAd.
        request.addParam("checkinType", !v ? 1 : 0);
        request.send(new ApiCallbacks.ApiCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String errorMsg) {
                // A failed request clears the account cache, shows the server message or a
                // fallback, and closes the popup.
                clearAccountCache();
                AppToast.showShortToast(!TextUtils.isEmpty(errorMsg) ? errorMsg : "签到失败，请稍后再试");
                finish();
            }

            @Override
            public void onFinish(boolean success) {}

            @Override
            public void onSuccess(JSONObject result) {
                // A null body is handled like an error. Otherwise the "coin" value, 0 if absent,
                // is logged before the subclass callback.
                if (result != null) {
                    int coinCount = result.optInt("coin");
                    sendCheckInStatistics(coinCount, "签到成功");

                    onCheckInSuccess(v, result);
                } else {
                    AppToast.showShortToast("签到失败，请稍后再试");
                    clearAccountCache();
                    finish();
                }
            }
        });
    }

    public void sendCheckInStatistics(int coin, String msg) {
        // Reads mCheckInInfo directly, so this must run only after onCheckInInfoLoaded has stored
        // a valid setting.
        QfqStatistics builder = QfqStatistics.create("checkinWindows")
            .params("checkin_times", mCheckInInfo.checkinTimes)
            .params("continuous_checkin_days", mCheckInInfo.continuousDays)
            .params("account_coins", net.AdManager.getUserStatus().getCoins())
            .params("windows_type", mCheckInInfo.isCheckInAvailable() ? "可签到" : "不可签到");
        // A coin of 0, as passed for the show and close events, leaves out the earned-coins
        // parameter; an empty message leaves out the event name.
        if (coin != 0) {
            builder.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(msg)) {
            builder.params("checkin_event", msg);
        }
        builder.send();
    }

    /**
     * finish 时释放 sActive 标记
     */
    @Override
    public void finish() {
        // Cleared before super.finish, so the flag drops as soon as closing starts.
        sActive = false;
        super.finish();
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
    public void onBackPressed() {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the back key, matching the empty onBackPressed, so the popup closes only
        // through its own flows.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
