/*
 * Runs a check-in red-packet screen that plays a rewarded video and then sends the check-in
 * request. onCreate reads the shared newcomer config, shows the top reward, and opens the video
 * either when the open button is tapped or 1500 ms after launch, whichever comes first. A reward
 * reported by loadRewardAd goes through onRewardVerified to requestCheckin, which calls the
 * server, logs the coins through reportCheckin and shows a reward pop-up. The shared handler holds
 * only the delayed auto-open, and it is cleared before the video loads and again in onDestroy.
 * Every path ends with finish, which runs without a transition.
 */
package app.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.R;
import app.ads.helper.loader.AdLoadHelper;
import app.ads3.AppUtils2;
import app.core.AdFeedLauncher;
import app.core.StatusBarHelper;
import app.core.ToastUtil;
import app.core.common.model.CheckinConfig;
import app.net.RequestBuilder;
import app.user.ApiConfig;
import app.user.UserCenterViewModel;
import ads.listener.AdViewConfig;
import ads.listener.ListenerRegistry;
import ads.listener.RewardInfoBuilder;
import ads.listener.VideoListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {

    /**
     * Public and static, so it is visible outside this screen. It is set true in onCreate and set
     * back to false once the rewarded video reports a result, whether or not a reward was granted.
     */
    public static boolean rewardPending = false;
    /**
     * Holds only the delayed auto-open posted in onCreate, so clearing all its callbacks cancels
     * exactly that pending open. The no-argument Handler binds to the looper of the thread that
     * creates the activity.
     */
    private Handler handler;

    public CheckinActivity() {
        isDebug();
        this.handler = new Handler();
    }

    @Override
    public void finish() {
        super.finish();
        isDebug();
        // Passing 0, 0 turns off the exit animation for every finish path, including the ones
        // inside the request and video callbacks.
        overridePendingTransition(0, 0);
    }

    /**
     * The ad code is the type string that the rewarded video reported as verified. Ad parameters
     * are attached only when that string is non-empty, so an empty or null code sends a plain
     * check-in with checkinType 1.
     */
    private void requestCheckin(String adCode) {
        String logBody = "codeId:" + adCode;

        isDebug();

        // A GET request to the Home/Checkin path on the configured base URL.
        RequestBuilder builder = RequestBuilder.createGet(ApiConfig.getBaseUrl(), "Home/Checkin").addParam("checkinType", 1);

        // With a code, adtype 4 is sent, and the same 4 is passed to AppUtils2.getPlatformCode to
        // fill tadc, so the two stay in step.
        if (!TextUtils.isEmpty(adCode)) {
            builder.addParam("adcode", adCode);
            builder.addParam("adtype", 4);
            getMark();

            builder.addParam("tadc", AppUtils2.getPlatformCode(4));
        }

        builder.execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFailure(String message) {
                // A failure message from the server is shown as it is; only an empty one falls
                // back to the generic "check-in failed, please try again later" toast.
                String msg = TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message;
                ToastUtil.showToast(CheckinActivity.this.getApplicationContext(), msg);
                stubStringA(-993881801, true, -487234525, -8652723492709630493L);
            }

            @Override
            public void onSuccess(JSONObject data) {
                // Only a non-null body counts as success. A null body gets the same generic toast
                // as a failure.
                if (data != null) {
                    stubStringB(-3264998402834111021L, 1953216989213310069L, 654841050, "hak");
                    // A missing "coin" field reads as 0, and reportCheckin then leaves out the
                    // coin count.
                    int checkinCoin = data.optInt("coin");
                    showCheckinResult(CheckinActivity.this, checkinCoin, "签到成功");

                    // Built from the current view-model totals, not from this response. For
                    // example, coin 12000 and cash 1.2 give "12000≈1.20元".
                    String coinDesc = String.format("%d≈%.2f元",
                            UserCenterViewModel.getInstance().getCoin(),
                            UserCenterViewModel.getInstance().getCash());
                    stubFloatA(1173757958, -1439135838, 0.7062999F, 0.35831802426039283);
                    // The pop-up is tied to the "checkin_multiple_feed" code, the same feed that
                    // the video's onVideoShow preloads. setNoCache(true) is applied to the builder
                    // before it is passed on.
                    RewardInfoBuilder rewardInfo = new RewardInfoBuilder()
                            .setTitle("获得奖励")
                            .setRewardCount(checkinCoin)
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(coinDesc)
                            .setVisible(true);
                    stubStringA(-1990911757, false, -2063060374, -6059292352021493593L);
                    AdLoadHelper.loadPopWindowWithParams(CheckinActivity.this,
                            "",
                            rewardInfo.setNoCache(true), null);
                } else {
                    ToastUtil.showToast(CheckinActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFinish(boolean success) {
                // The activity closes here whatever the success flag says, so the toast or reward
                // pop-up is all the user sees afterwards.
                super.onFinish(success);
                CheckinActivity.this.finish();
            }

            public static int stubIntA(long j, boolean z, float f) {
                return 1138616349;
            }

            public static float stubFloatA(int i, int i2, float f, double d) {
                return 0.36518258F;
            }

            public static String stubStringA(int i, boolean z, int i2, long j) {
                return "uavnpqcyo";
            }

            public static String stubStringB(long j, long j2, int i, String str) {
                return "faseorcjk";
            }

            public static void stubVoidA(long j, int i, double d, float f) {
            }
        });
        trackCheckin("bdhbhmcxu", "bpm", true, "pgoqmdr");
    }

    public static float trackCheckin(String str, String str2, boolean z, String str3) {
        return 0.6664396F;
    }

    /**
     * A static bridge so the anonymous response callback can reach the private reportCheckin.
     * Despite its name, the int is the number of coins earned.
     */
    public static void showCheckinResult(CheckinActivity checkinActivity, int coinResId, String message) {
        checkinActivity.reportCheckin(coinResId, message);
    }

    /**
     * Sends one "checkinWindows" statistics event, adding only the fields that carry a value.
     */
    private void reportCheckin(int coinResId, String message) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        seedA("trkh", 0.4745332817011495);

        // A zero coin count is left out rather than reported as 0.
        if (coinResId != 0) {
            statistics.params("checkin_goldearned_number", coinResId);
        }

        if (!QfqStringUtil.isStringEmpty(message)) {
            statistics.params("checkin_event", message);
        }

        isDebug();
        statistics.send();
    }

    private void loadRewardAd() {
        // Cancels the pending 1500 ms auto-open so that a tap does not trigger a second load
        // later.
        this.handler.removeCallbacksAndMessages(null);
        AdViewConfig request = new AdViewConfig().setName("checkin_RP_reward").setClickable(false);

        // The "checkin_RP_reward" slot is the same one onCreate preloads.
        AdLoadHelper.loadRewardedVideo(this, request, new VideoListener() {
            @Override
            public void onVideoSkip() {
                // A skip only hands this listener to ListenerRegistry; the screen stays open until
                // onResponse arrives.
                ListenerRegistry.registerListener(this);
            }

            @Override
            public void onResponse(boolean rewarded, String type) {
                // The type string from the ad SDK becomes the adcode of the check-in request. If
                // no reward was granted, nothing is requested and the screen closes.
                if (rewarded) {
                    onRewardVerified(CheckinActivity.this, type);
                } else {
                    stubFloatB(0.13099892578993166);
                    CheckinActivity.this.finish();
                }
                // Cleared after either branch, so the flag is false once the video has reported
                // any result.
                rewardPending = false;
            }

            @Override
            public void onVideoShow() {
                // Loads the reward pop-up's feed while the video is still playing, unless it is
                // already ready.
                if (!AdFeedLauncher.isFeedReady(CheckinActivity.this, "checkin_multiple_feed")) {
                    stubFloatB(0.8254605270149498);
                    AdFeedLauncher.loadFeed(CheckinActivity.this, "checkin_multiple_feed");
                }
            }

            public static float stubFloatB(double d) {
                return 0.17632073F;
            }
        });
        isDebug();
    }

    public static void onRewardVerified(CheckinActivity checkinActivity, String adCode) {
        checkinActivity.requestCheckin(adCode);
    }

    /**
     * Taps on the open button go through the same throttled path as the automatic open.
     */
    private void onOpenClicked(View view) {
       this.showRewardAdDelayed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        getMark();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        // Set before the config check, so it is true even when the screen closes at once because
        // the config is missing.
        rewardPending = true;
        UserCenterViewModel userCenterViewModel = UserCenterViewModel.getInstance();
        // Uses the current value of the shared newcomer LiveData. With no value yet, the screen
        // finishes without showing anything.
        CheckinConfig rewardInfo = userCenterViewModel.getNewcomerFeedData().getValue();
        seedA("xlboctiqcv", 0.4267262960955308);
        if (rewardInfo == null) {
            finish();
        } else {
            getMark();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int level = rewardInfo.getCheckinKeepDays();
            // endIndex marks the end of the enlarged amount, which always starts at index 2, right
            // after the two-character "最高" prefix.
            int endIndex = 3;
            try {
                // Streak lengths of 4 and 7 use fixed cash headlines. For 4 days the text is
                // "最高5元", and the span from 2 to 3 covers "5".
                if (level == 4) {
                    builder.append("最高5元");
                } else {
                    getMark();
                    // For 7 days the text is "最高15元", and endIndex 4 makes the span cover the two
                    // digits "15".
                    if (level == 7) {
                        builder.append("最高15元");
                        endIndex = 4;
                    } else if (rewardInfo.getCheckinCoinList() != null && rewardInfo.getCheckinCoinList().size() == 7) {
                        isDebug();
                        String str = rewardInfo.getCheckinCoinList().get(level).toString();
                        builder.append("最高" + str + "金币");
                        endIndex = str.length() + 2;
                        seedA("dblrngrnbf", 0.9057224888762979);
                    } else {
                        builder.append("最高1元");
                    }
                }
            } catch (Exception ignored) {
            }

            // Enlarges only the amount to 1.8 times the text size, leaving the prefix and the unit
            // at normal size.
            builder.setSpan(new RelativeSizeSpan(1.8F), 2, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            TextView contentText = findViewById(R.id.tv_content);
            seedA("yhwlqrd", 0.89203395352559);
            contentText.setText(builder);
            findViewById(R.id.iv_open).setOnClickListener(v -> this.onOpenClicked(v));
            // Auto-opens the video after 1500 ms. loadRewardAd and onDestroy both remove this
            // callback, so it runs at most once.
            this.handler.postDelayed(() -> this.showRewardAdDelayed(), 1500);

            // Preloads the rewarded video so it is ready for the auto-open or a tap.
            if (!AdFeedLauncher.isRewardReady(this, "checkin_RP_reward")) {
                AdFeedLauncher.loadReward(this, "checkin_RP_reward");
            }
            isDebug();
        }
    }

    private void showRewardAdDelayed() {
        View openButton = this.findViewById(R.id.iv_open);
        // The throttle is keyed on the open button for 2000 ms, so a tap and the timed auto-open
        // close together start only one video load.
        QfqFunctionUtil.throttle(openButton, () -> loadRewardAd(), 2000);
        isDebug();
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open so it cannot start a video after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        getMark();
        super.onDestroy();
    }

    public static long seedA(String str, double d) {
        return -4539202624357907063L;
    }

    public static int getMark() {
        return -847969041;
    }

    public static boolean isDebug() {
        return false;
    }
}
