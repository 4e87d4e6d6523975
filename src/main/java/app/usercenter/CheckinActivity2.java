/*
 * Shows a seven-day check-in popup whose content comes from the CheckinConfig in
 * UserCenterViewModel's LiveData, and runs two check-in paths. Each accepted config update goes
 * through onConfigChanged to refreshUi, which redraws the day grid, the red-packet and normal
 * buttons, the countdown and an optional auto check-in. The red-packet path opens
 * VideoRewardActivity, plays a rewarded video, then requests Home/Checkin with checkinType 1. The
 * normal path requests checkinType 0 and can offer a doubled reward through a second video and
 * Charge/MultipleDo. mainHandler holds the rotating random banner, the auto check-in and the
 * delayed video load, and onDestroy clears all three.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import ad.popup.view.feed.render.widget.container.AdContainerView;

import app.ads3.AppUtils2;
import app.ads2.PopWindowInterface;
import app.ads2.ServiceLocator;
import app.core.AdFeedLauncher;
import app.core.DensityUtil;
import app.util2.DateUtils2;
import app.core.StatusBarHelper;
import app.core.ToastUtil;
import app.core.common.model.CheckinConfig;
import app.core.reward.ui.RewardResultActivity;
import app.net.RequestBuilder;
import app.user.ApiConfig;
import app.user.UserCenterViewModel;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.main.R;
import app.ads.helper.loader.AdLoadHelper;

import ads.listener.AdViewConfig;
import ads.listener.ListenerRegistry;
import ads.listener.RewardInfoBuilder;
import ads.listener.VideoListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The day views are stored in three parallel arrays in which index i belongs to day i+1. Most
 * handlers read the checkinConfig field, so they are only reachable after the first accepted
 * config has arrived.
 */
public class CheckinActivity2 extends AppCompatActivity {

    /**
     * Banner view whose text refreshBroast replaces every few seconds with a randomly generated
     * winner line.
     */
    private TextView broastView;
    /**
     * Latest accepted config. It stays null until onConfigChanged stores one; sendStatistics and
     * updateNormalButton dereference it without a check.
     */
    private CheckinConfig checkinConfig;
    /**
     * Seconds until the next banner refresh, set by refreshBroast to a value from 2 to 5.
     */
    private int broastDelay = 0;
    /**
     * Created while the activity is being constructed, so it posts to that thread's looper. The
     * banner, auto check-in and delayed video load all share it, and
     * removeCallbacksAndMessages(null) cancels all of them together.
     */
    private Handler mainHandler = new Handler();

    private ImageButton closeBtn;
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    private TextView checkinInfoView;
    private ImageButton redPacketBtn;
    private Button normalBtn;
    /**
     * Kept so the next banner refresh can be removed before a new one is posted, which leaves at
     * most one pending refresh.
     */
    private Runnable broastRunnable;
    /**
     * Pending auto check-in. Both button handlers remove it, so a manual tap within the 5 second
     * delay stops it from firing a second time.
     */
    private Runnable autoCheckinRunnable;

    /**
     * Copied from the config in onConfigChanged. It selects the button layout: when true, the
     * red-packet button leads and the normal button is secondary; when false, only the normal
     * button is shown.
     */
    private boolean displayRpBtn;
    private AdContainerView adContainer;
    private CountDownTimer countdownTimer;
    private LinearLayout parentLayout;
    /**
     * Static, so it is shared by every instance: true from onCreate to onDestroy. launch returns
     * without doing anything while it is set.
     */
    private static boolean isShowing = false;
    /**
     * Network and ad callbacks read the activity through this reference and pass the result on
     * without a null check.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Decides whether the first LiveData emission is used. When it is false, onConfigChanged skips
     * one emission and only uses the reply to the request made in onCreate.
     */
    private boolean useLatestData = false;
    private final String feedCode = "checkin_multiple_feed";
    private final String rewardCode = "checkin_multiple_reward";

    /**
     * Always sets isLatestData to true, so an instance opened this way uses the first config it
     * observes. NO_ANIMATION combined with the finish override keeps both opening and closing free
     * of transitions.
     */
    public static void launch(Activity activity, int requestCode) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity2.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the check-in page with no result expected. */
    public static void start(Activity activity) {
        // The isShowing guard in launch applies here too. A negative request code makes
        // startActivityForResult behave like startActivity.
        launch(activity, -1);
    }

    /**
     * Static helper that only starts loading the "checkin_feed" feed ad; it does not touch any
     * instance of this activity.
     */
    public static void showCheckinFeed(Activity activity) {
        AdFeedLauncher.loadFeedAd(activity, "checkin_feed");
    }

    /**
     * Order matters. Views must be bound before refreshBroast writes to broastView, and the extra
     * must be read before the observer is attached, because onConfigChanged checks useLatestData.
     * When the extra is false, a fresh check-in request is started and its reply, not the current
     * cached value, drives the UI.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        initViews();
        refreshBroast();
        isShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            useLatestData = intent.getBooleanExtra("isLatestData", useLatestData);
        }
        if (!useLatestData) {
            UserCenterViewModel.getInstance().checkCheckinForResult(null, 0);
        }
        UserCenterViewModel.getInstance().getNewcomerFeedData().observe(this, this::onConfigChanged);
    }

    /**
     * Clears every pending handler task and the countdown so none of them touch views after
     * destruction. It also clears isShowing so launch works again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        isShowing = false;
    }

    /**
     * Passing 0 and 0 after super.finish removes the exit animation. This matches the NO_ANIMATION
     * flag used on entry.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Pulses the view around its centre, scaling 1 to 1.1 and fading 1 to 0.9 over 500 ms,
     * reversing forever. Both parts share one interpolator because AnimationSet gets true. A null
     * view is ignored.
     */
    public static void animScaleIn(View view) {
        // 缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        // 透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(Animation.RESTART);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This call replaces the repeat count from two lines above, so the fade repeats forever
        // just like the scale.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // 动画集合
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * Runs only when the list has exactly seven entries. It fills the coin labels for days 1, 2,
     * 4, 5 and 6 from indices 0, 1, 3, 4 and 5, and never changes the day 3 or day 7 labels.
     */
    private void bindCoinList() {
        if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
            setTextById(R.id.tv_day1_coin, String.valueOf(checkinConfig.getCheckinCoinList().get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(checkinConfig.getCheckinCoinList().get(1)));
            setTextById(R.id.tv_day4_coin, String.valueOf(checkinConfig.getCheckinCoinList().get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(checkinConfig.getCheckinCoinList().get(4)));
            setTextById(R.id.tv_day6_coin, String.valueOf(checkinConfig.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Expects checkinConfig to be non-null; refreshUi guarantees this. If the config says check-in
     * is off, the button is hidden and gets no click handler. Otherwise the click handler is
     * attached again on every refresh.
     */
    private void updateNormalButton() {
        if (!checkinConfig.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
            return;
        }
        if (displayRpBtn) {
            // 按照展示红包逻辑，不可签到时，隐藏签到按钮
            if (isCheckinAvailable()) {
                normalBtn.setBackground(null);
                // A positive general-coin value is added to the label; for example 50 gives
                // "普通签到(50金币)".
                if (checkinConfig.getCheckinFromGeneral() > 0) {
                    normalBtn.setText("普通签到(" + checkinConfig.getCheckinFromGeneral() + "金币)");
                } else {
                    normalBtn.setText("普通签到");
                }
                normalBtn.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) normalBtn.getLayoutParams());
                // In red-packet mode the button sits 2 dp below its anchor. In the other mode it
                // sits 18 dp below, has a drawable background and no text.
                layoutParams.topMargin = DensityUtil.dp(this, 2f);
                normalBtn.setLayoutParams(layoutParams);
            } else {
                normalBtn.setVisibility(View.GONE);
            }
        } else {
            // 按照不展示红包逻辑，先展示签到按钮，不可签到时按钮变色
            if (isCheckinAvailable()) {
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(R.drawable.normal_btn);
            } else {
                normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
            }
            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) normalBtn.getLayoutParams());
            layoutParams.topMargin = DensityUtil.dp(this, 18f);
            normalBtn.setLayoutParams(layoutParams);
            normalBtn.setVisibility(View.VISIBLE);
            normalBtn.setText(null);
        }
        QfqFunctionUtil.setClickEvent(normalBtn, () -> onNormalCheckinClick());
    }

    /**
     * With useLatestData false, the first emission only flips the flag and is dropped. This skips
     * the cached value and waits for the reply to the request from onCreate. A null config is
     * ignored, and a config that reports check-in as closed finishes the activity before any UI is
     * built.
     */
    private void onConfigChanged(CheckinConfig config) {
        if (!useLatestData) {
            useLatestData = true;
            return;
        }
        if (config == null) {
            return;
        }
        checkinConfig = config;
        if (!config.isCheckinIsOpen()) {
            finish();
            return;
        }
        displayRpBtn = checkinConfig.isDisplayRPBtn();
        refreshUi();
    }

    /**
     * Sends the red-packet check-in. With a non-empty codeId, the ad code, adtype 4 and the
     * platform code for type 4 are added. With an empty or null codeId, only checkinType 1 is
     * sent.
     */
    private void requestCheckin(String codeId) {
            String api = "Home/Checkin";
            // 制作参数
            String logTag = "codeId:" + codeId;
            RequestBuilder request = RequestBuilder.createGet(ApiConfig.getBaseUrl(), api)
            .addParam("checkinType", 1);
            if (!TextUtils.isEmpty(codeId)) {
                    request.addParam("adcode", codeId);
                    request.addParam("adtype", 4);
                    request.addParam("tadc", AppUtils2.getPlatformCode(4));
            }
        request.execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject result) {
                // Both the success and the null-body branch end by finishing this activity. The
                // result screen shows the coin count from the response and the balance held in
                // UserCenterViewModel.
                if (result != null) {
                    final int coin = result.optInt("coin");
                    sendStatistics(coin, "签到成功");
                    Activity activity = activityRef.get();

                    RewardResultActivity.launch(activity, new RewardInfoBuilder()
                            .setRewardCount(coin)
                            .setAdCode(feedCode)
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                            .setNoCache(true));
                } else {
                    ToastUtil.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }

            @Override
            public void onFailure(String err) {
                ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(err) ? "签到失败，请稍后再试" : err);
                finish();
            }
        });
    }

    /**
     * Plays a rewarded video configured by platformCode. When the video starts, the feed ad
     * feedCodeId is loaded. Only a rewarded result moves on to the charge request with code; any
     * other result finishes the page.
     */
    private void loadRewardAndCharge(String code, String platformCode, String feedCodeId) {
        AdViewConfig config = new AdViewConfig()
                .setName(platformCode)
                .setClickable(false);

        AdLoadHelper.loadRewardedVideo(activityRef.get(), config, new VideoListener() {

            @Override
            public void onVideoSkip() {
                // On skip, this listener is handed to ListenerRegistry instead of ending the flow.
                ListenerRegistry.registerListener(this);
            }

            @Override
            public void onVideoShow() {
                AdFeedLauncher.loadFeedAd(activityRef.get(), feedCodeId);
            }

            @Override
            public void onResponse(boolean isRewarded, String errMsg) {
                if (isRewarded) {
                    submitMultipleCharge(code, feedCodeId);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Posts code to Charge/MultipleDo. A result screen appears only when status is 0, a model is
     * present and its coin value is positive; for example status 0 with coin 0 just finishes.
     * Every outcome, errors included, ends by finishing this activity.
     */
    private void submitMultipleCharge(String code, String adCode) {
        JSONObject params = new JSONObject();
        try {
            // A JSONException here is only logged, and the request is still sent with whatever
            // params contains.
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PopWindowInterface.DataCallback listener = new PopWindowInterface.DataCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    finish();
                    return;
                }
                final int status = response.optInt("status");
                final JSONObject model = response.optJSONObject("model");
                final int coin = model != null ? model.optInt("coin") : 0;
                if ((status == 0) && (model != null) && (coin > 0)) {
                    // Exceptions thrown while the result screen is being built, such as reading
                    // ext, are caught and logged. The finally block still closes the page.
                    try {
                        JSONObject ext = response.optJSONObject("ext");
                        Activity activity = activityRef.get();
                        RewardResultActivity.launch(activity, new RewardInfoBuilder()
                                .setTitle("获得奖励")
                                .setRewardCount(coin)
                                .setAdCode(adCode)
                                .setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                .setNoCache(true));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                finish();
            }
        };
        ServiceLocator.getPopWindowApi().postRequest(ApiConfig.getBaseUrl(), "Charge/MultipleDo", params, listener);
    }

    private String getActivityName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Rewarded video for the red-packet path. When the video is rewarded, the listener's second
     * argument is forwarded as the ad code to requestCheckin.
     */
    private void loadRedPacketReward() {
        AdViewConfig config = new AdViewConfig()
                .setName("checkin_RP_reward")
                .setClickable(false);
                AdLoadHelper.loadRewardedVideo(activityRef.get(), config, new VideoListener() {

            @Override
            public void onVideoSkip() {
                ListenerRegistry.registerListener(this);
            }

            @Override
            public void onVideoShow() {
                AdFeedLauncher.loadFeedAd(activityRef.get(), feedCode);
            }

            @Override
            public void onResponse(boolean isRewarded, String errMsg) {
                if (isRewarded) {
                    requestCheckin(errMsg);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Cancels the banner, auto check-in and any delayed video load before logging the close, so
     * nothing runs after the page goes away.
     */
    private void onCloseClick(View view) {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        sendStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * When check-in is not available, the tap only closes the page. Otherwise any pending auto
     * check-in is cancelled and the red-packet flow starts.
     */
    private void onRedPacketClick(View v) {
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            mainHandler.removeCallbacks(autoCheckinRunnable);
        }
        if (isCheckinAvailable()) {
            sendStatistics(0, "红包签到点击");
            startRedPacketCheckin();
        } else {
            sendStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * The throttle key "doCheckInPacket" with 2000 ms stops repeated taps, or a tap plus the auto
     * check-in, from opening the reward page twice. The main layout is hidden every time, even
     * when the throttle skips the call.
     */
    private void startRedPacketCheckin() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> {
            openRewardPage();
        }, 2000);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The null guard lets the grid be refreshed safely before any config exists.
     */
    private void refreshCheckinDays(int checkinDay) {
        if (checkinConfig == null) {
            return;
        }
        bindCoinList();
        updateDayStates(checkinDay);
    }

    /**
     * 刷新弹幕
     */
    private void refreshBroast() {
        // Builds a random line made of six lowercase letters a to z, a number from 100 to 998, and
        // an amount picked from rad in 0 to 99.
        Random random = new Random();
        String letters = "";
        for (int i = 0; i < 6; i++) {
            double d = Math.random() * 26 + 97;
            char c = (char) d;
            letters += c;
        }
        int r = (100 + random.nextInt(899));
        int rad = random.nextInt(100);
        String amount = "1";
        // rad is an integer, so the fractional limits act as whole numbers: 0-15 gives "6", 16-23
        // "5.25", 24-32 "4.12", 33-41 "3.88", 42-61 "2.16", 62-70 "2.24", 71-80 "1.88", and 81-99
        // keeps "1".
        if (rad <= 15) {
            amount = "6";
        } else if (rad <= 23.75) {
            amount = "5.25";
        } else if (rad <= 32.5) {
            amount = "4.12";
        } else if (rad <= 41.25) {
            amount = "3.88";
        } else if (rad <= 61.25) {
            amount = "2.16";
        } else if (rad <= 70) {
            amount = "2.24";
        } else if (rad <= 80) {
            amount = "1.88";
        }
        String broastText = "趣友" + letters + r + " 获得" + amount + "元红包";

        SpannableStringBuilder style = new SpannableStringBuilder(broastText);
        // The amount always starts at index 14: "趣友" (2) + six letters + three digits + " 获得" (3).
        // For amount "5.25" the span covers 14..18.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        broastView.setText(style);
        // Random delay of 2 to 5 seconds. The earlier runnable is removed first, so each call
        // leaves only one refresh waiting.
        broastDelay = random.nextInt(4) + 2;
        if (broastRunnable != null) {
            mainHandler.removeCallbacks(broastRunnable);
        }
        mainHandler.postDelayed(broastRunnable = () -> refreshBroast(), broastDelay * 1000);
    }

    /**
     * The id must exist in the current layout, or the lookup is null and setText throws.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        tv.setText(text);
        return tv;
    }

    /**
     * Reads the config straight from the LiveData rather than the field, and does nothing until a
     * value exists. It then shows a feed ad, schedules the rewarded video 2 s later on
     * mainHandler, and opens VideoRewardActivity with a headline string.
     */
    private void openRewardPage() {
        CheckinConfig checkinConfig = UserCenterViewModel.getInstance().getNewcomerFeedData().getValue();
        if (checkinConfig == null) {
            return;
        }

        AdFeedLauncher.showFeedAd(activityRef.get(), "checkin_RP_reward");

        mainHandler.postDelayed(() -> {
            loadRedPacketReward();
        }, 2000);

        String content = null;
        // The headline depends on the streak length. 4 and 7 have fixed texts. Any other value
        // uses the coin-list entry at that index when the list is long enough; for example
        // keepDays 2 with entry 300 gives "最高300金币". A missing or zero entry falls back to "最高1元".
        switch (checkinConfig.getCheckinKeepDays()) {
            case 4:
                content = "最高5元";
                break;
            case 7:
                content = "最高15元";
                break;
            default:
                int max = 0;
                if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() > checkinConfig.getCheckinKeepDays()) {
                    max = checkinConfig.getCheckinCoinList().get(checkinConfig.getCheckinKeepDays());
                }
                content = max > 0 ? String.format("最高%d金币", max) : "最高1元";
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", content);
        startActivity(intent);

    }

    /**
     * Every id looked up here must exist in the layout. The info text starts hidden until
     * updateCountdown decides what to show.
     */
    private void initViews() {
        broastView = findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg),
        };
        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7),
        };
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state),
        };
        checkinInfoView = findViewById(R.id.tv_check_in_info);
        checkinInfoView.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Check-in is possible only when the countdown is exactly 0 and at least one claim remains. A
     * null config always counts as unavailable.
     */
    public boolean isCheckinAvailable() {
        return checkinConfig != null
                && checkinConfig.getCheckinCountdown() == 0
                && checkinConfig.getCheckinRemain() > 0;
    }

    /**
     * Expects a non-null checkinConfig. The coin total and the event label are added only when
     * they are non-zero and non-empty, and windows_type depends on the countdown alone.
     */
    private void sendStatistics(int total, String checkinEvent) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinConfig.getCheckinTimes())
                .params("continuous_checkin_days", checkinConfig.getCheckinKeepDays())
                .params("account_coins", UserCenterViewModel.getInstance().getCoin())
                .params("windows_type", checkinConfig.getCheckinCountdown() == 0 ? "可签到" : "不可签到");
        if (total != 0) {
            statistics.params("checkin_goldearned_number", total);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            statistics.params("checkin_event", checkinEvent);
        }
        statistics.send();
    }

    /**
     * Rebuilds the whole popup from checkinConfig. It runs for each accepted config and again when
     * the countdown ends. Each run reloads the feed ads, re-attaches the listeners, sends the
     * display statistic again and, when auto check-in is on, replaces any pending auto check-in
     * with a new one due in 5 s.
     */
    private void refreshUi() {
        if (checkinConfig == null) {
            return;
        }
        AdLoadHelper.loadFeedByCode(activityRef.get(), adContainer, "checkin_feed", null);

        closeBtn.setVisibility(checkinConfig.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(v -> onCloseClick(v));

        refreshCheckinDays(checkinConfig.getCheckinKeepDays());
        setupRedPacketButton();
        updateCountdown();
        updateNormalButton();
        if (checkinConfig.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                mainHandler.removeCallbacks(autoCheckinRunnable);
            }
            mainHandler.postDelayed(autoCheckinRunnable = () -> onAutoCheckin(), 5000);
        }
        sendStatistics(0, "签到弹窗展示");
        AdFeedLauncher.loadFeedAd(activityRef.get(), feedCode);
    }

    /**
     * Looks only at the countdown, not at the remaining claims. With the countdown at 0 it follows
     * the same path as a red-packet tap; otherwise it only logs the event.
     */
    private void onAutoCheckin() {
        if (checkinConfig.getCheckinCountdown() == 0) {
            sendStatistics(0, "红包签到点击");
            startRedPacketCheckin();
        } else {
            sendStatistics(0, "赚取更多金币点击");
        }
    }

    /**
     * Three cases. When check-in is available the info line is hidden. With no claims left, a
     * fixed message is shown and no timer starts. Otherwise a one-second timer counts down from
     * the server's seconds value, cancelling any earlier timer first.
     */
    private void updateCountdown() {
        if (isCheckinAvailable()) {
            checkinInfoView.setVisibility(View.GONE);
        } else {
            checkinInfoView.setVisibility(View.VISIBLE);
            if (checkinConfig.getCheckinRemain() == 0) {
                checkinInfoView.setText("明日再来吧");
            } else {
                checkinInfoView.setText("距离下次签到：" +
                        DateUtils2
                                .formatDuration(checkinConfig.getCheckinCountdown()));
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                countdownTimer = new CountDownTimer(checkinConfig.getCheckinCountdown() * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkinInfoView.setText("距离下次签到：" +
                                DateUtils2
                                        .formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown makes isCheckinAvailable true on the next check,
                        // as long as claims remain. refreshUi then redraws everything in the
                        // available state.
                        checkinConfig.setCheckinCountdown(0);
                        refreshUi();
                    }
                }.start();
            }
        }
    }

    /**
     * Only days up to checkinDay, capped at the 7 views, are changed. The current day is
     * highlighted with the remaining count and its Lottie animation only when claims remain.
     * Earlier days, and the current day when none remain, are marked as claimed. Example: day 3
     * with 2 remaining marks days 1-2 as claimed and highlights day 3 with "可领2次".
     */
    private void updateDayStates(int checkinDay) {
        boolean isAddCoin = checkinConfig.getCheckinRemain() == 0;
        int checkin = checkinDay;
        if (checkinDay > dayStateViews.length) {
            checkin = dayStateViews.length;
        }
        for (int i = 0; i < checkin; i++) {
            boolean isBig = (i + 1) == 7;
            TextView stateView = dayStateViews[i];
            if (checkinDay == i + 1 && !isAddCoin) {
                stateView.setBackgroundResource(isBig ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                stateView.setText("可领" + checkinConfig.getCheckinRemain() + "次");
                // 动画状态
                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(Animation.INFINITE);
            } else {
                ImageView bgView = dayBgViews[i];
                int bgRes = R.drawable.tian_dark;
                // Days 3 and 7 have their own grey backgrounds. Day 7 also uses the big state
                // drawables.
                if (i + 1 == 7) {
                    bgRes = R.drawable.ten_gray;
                } else if (i + 1 == 3) {
                    bgRes = R.drawable.five_gray;
                }
                bgView.setBackgroundResource(bgRes);
                stateView.setBackgroundResource(isBig ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                stateView.setText("已领取");
            }
        }
    }

    /**
     * In red-packet mode the button pulses when check-in is available and switches to the "more"
     * drawable when it is not. When red packets are off it is hidden, but the click listener is
     * still attached.
     */
    private void setupRedPacketButton() {
        if (displayRpBtn) {
            if (isCheckinAvailable()) {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            } else {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        redPacketBtn.setOnClickListener(v -> onRedPacketClick(v));
    }

    /**
     * Goes ahead when red-packet mode is on or check-in is available; otherwise the tap just
     * closes the page. A successful reply does not finish the page. It stays open, with its layout
     * hidden, until the result screen's callback either starts the doubling video or finishes it.
     */
    private void onNormalCheckinClick() {
        if (displayRpBtn || isCheckinAvailable()) {
            if (autoCheckinRunnable != null) {
                mainHandler.removeCallbacks(autoCheckinRunnable);
            }
            QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
            sendStatistics(0, "普通签到点击");
        AdFeedLauncher.showFeedAd(activityRef.get(), rewardCode);

        RequestBuilder.createGet(ApiConfig.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                    .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {

                        @Override
                        public void onSuccess(JSONObject data) {
                            if (data != null) {

                                final int coin = data.optInt("coin");
                                // The multiplier and the charge key both come from the "mutiple"
                                // object in the reply. The key is later sent as the code to
                                // Charge/MultipleDo.
                                JSONObject multiple = data.optJSONObject("mutiple");
                                int check = multiple.optInt("mutiple");
                                String platform = multiple.optString("key");
                                sendStatistics(coin, "签到成功");

                                Activity activity = activityRef.get();
                                RewardResultActivity.launchWithCallback(activity, new RewardInfoBuilder()
                                        .setTitle("获得奖励")
                                        .setRewardCount(coin)
                                        .setAdCode("checkin_multiple_feed")
                                        .setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                                        .setTopText("奖励翻倍")
                                        .setMultipleCountValue(check)
                                        .setTopData("double")
                                        .setUseTopClose(true)
                                        .setNoCache(true), getActivityName(), code -> {
                                    // Only the "double" code starts the doubled-reward video,
                                    // configured with rewardCode. Any other code closes the page.
                                    if ("double".equals(code)) {
                                        loadRewardAndCharge(platform, rewardCode, feedCode);
                                        sendStatistics(coin, "普通签到-翻倍奖励点击");
                                    } else {
                                        finish();
                                    }
                                });
                                // Writes false to the MMKV key "need_cache_checkin_feed" once the
                                // normal check-in succeeds.
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed",false);

                                if (parentLayout != null) {
                                    parentLayout.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                ToastUtil.showToast(getApplicationContext(), "签到失败，请稍后再试");
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(String err) {
                            ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(err) ? "签到失败，请稍后再试" : err);
                            finish();
                        }

                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                        }

        });
        } else {
            finish();
        }
    }
}
