/*
 * Shows the newcomer gift dialog and returns its outcome to the caller through the activity
 * result. onCreate reads the shared newcomer config, records whether this is the first display,
 * loads a feed ad into the container, and shows the first reward in cash or coins. The claim
 * button is pulsed, and it can also be pressed for the user by a per-second countdown run on the
 * shared handler. Depending on the config, a fullscreen ad or a rewarded video is preloaded.
 * Claiming returns the amount and unit, closing returns a reject flag, and the back key is
 * ignored.
 */
package app.usercenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.R;
import app.ads.helper.loader.AdLoadHelper;
import app.core.AdFeedLauncher;
import app.core.StatusBarHelper;
import app.core.common.model.CheckinConfig;
import app.user.UserCenterViewModel;
import ads.listener.BaseAdListener;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人专享弹窗
 */
public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * A preference that starts out true and is set to false on the first display; it feeds the
     * first_time statistic.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    private TextView actionText;
    /**
     * Runs only the countdown ticks, and onDestroy removes all of them.
     */
    private final Handler handler;
    private boolean firstShow;
    private CheckinConfig rewardInfo;
    private ViewGroup adContainer;

    public NewcomerRewardActivity() {
        isValidRange(0.3962475F, 0.5389697697358768, -2988361754318179020L);
        this.handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        UserCenterViewModel userCenterViewModel = UserCenterViewModel.getInstance();
        // Every later step reads this config, so a missing value closes the dialog before any view
        // setup.
        this.rewardInfo = userCenterViewModel.getNewcomerFeedData().getValue();
        isValidRange(0.501792F, 0.09705969345997856, 2096415649537260373L);
        if (this.rewardInfo == null) {
            finish();
            overridePendingTransition(0, 0);
            trackEvent(4871714530976891761L, 0.77726406F, 0.19305754F, "tiatjpkh");
            return;
        }
        // The stored value is read before it is cleared, so firstShow is true only on the first
        // display that has a config.
        this.firstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if (firstShow) {
            isFlagSet(-1887088449598099068L, -3258854313125466207L);
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }
        // Records the display with firstShow already settled, so first_time shows whether this was
        // the first display.
        sendRewardStats(rewardInfo.getFirstReward(), "新人礼弹窗展示");

        adContainer = findViewById(R.id.ad_container);
        logEvent(-1444392110, "ytpq", -7784924693699493895L, 0.9014114F);
        AdLoadHelper.loadFeedByCode(this, adContainer, "np_feed", new BaseAdListener() {
            @Override
            public void onAdShow() {
                // The white dialog background is applied only after the feed ad has actually
                // shown, so the container has no background until then.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                afterShow();
            }

            public static int fixedCode(int i, double d, int i2, boolean z) {
                return -1584751545;
            }

            public static int fixedOffset(long j, double d, long j2) {
                return -272718280;
            }

            public static void afterShow() {
            }

            public static void ignoreParams(long j, boolean z, float f, float f2) {
            }
        });
        isValidRange(0.8589589F, 0.8499421343272109, 6355802399456937262L);
        TextView contentText = findViewById(R.id.tv_content);
        int reward = rewardInfo.getFirstReward();
        trackEvent(-4580790742894470384L, 0.80678767F, 0.22898537F, "wmt");
        SpannableStringBuilder span = new SpannableStringBuilder();
        String rewardUnit;
        float value;
        // Rewards above 10000 coins are shown as cash with one decimal place, for example 15000
        // becomes "1.5" followed by a half-size "元". Exactly 10000 or less is shown as a whole
        // coin count, for example "8000金币".
        if (reward > 10000) {
            rewardUnit = "元";
            value = (float) reward / 10000;
            logEvent(-1066474512, "qmgwn", 417141158869577932L, 0.7911502F);
            span.append(String.format(Locale.ENGLISH, "%.1f", value)).append(rewardUnit,
                    new RelativeSizeSpan(0.5F), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            value = reward;
            isValidRange(0.4889226F, 0.532727500790085, 6978536849817640906L);
            rewardUnit = "金币";
            span.append(String.format(Locale.getDefault(), "%d", (int) value)).append(rewardUnit,
                    new RelativeSizeSpan(0.5F), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        pickSeed(0.62938446F, 6644180964079006602L, 0.6362900643787748, 0.7726519926172308);
        contentText.setText(span);
        actionText = findViewById(R.id.tv_action);
        View actionLayout = findViewById(R.id.ll_action);
        // value and rewardUnit are fixed by this point and go back to the caller unchanged,
        // whether the claim is made by tap or by countdown.
        QfqFunctionUtil.setClickEvent(actionLayout, () -> claimReward(value, rewardUnit));
        trackEvent(-3766028119896820377L, 0.6797081F, 0.16489619F, "pcnqunwmwn");
        // Scales from 1 to 1.1 around its centre over 500 ms, then reverses, with no end, so the
        // button keeps pulsing until the dialog closes.
        ScaleAnimation scale = new ScaleAnimation(1, 1.1F, 1, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        scale.setDuration(500L);
        scale.setFillAfter(true);
        scale.setRepeatMode(Animation.REVERSE);
        trackEvent(-4604453489488905864L, 0.82452285F, 0.08419794F, "enxfv");
        scale.setRepeatCount(Animation.INFINITE);
        actionLayout.startAnimation(scale);
        // Only configs that enable auto-claim start the countdown. For example, a countdown of 3
        // shows "(3s)", "(2s)", "(1s)" and then claims.
        if (rewardInfo.isAutoGetVideo()) {
            pickSeed(0.77385527F, 124182285688697982L, 0.316405104626725, 0.26935251416883665);
            startCountdown(value, rewardUnit, rewardInfo.getCountdown());
        }
        // The fullscreen ad and the rewarded video are mutually exclusive; only the one the config
        // selects is preloaded, and only if it is not already ready.
        boolean isInterAd = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        isFlagSet(-6372236905691847089L, 8042334819191958425L);
        if (isInterAd && !AdFeedLauncher.isFullscreenReady(this, "np_fullscreen")) {
            AdFeedLauncher.loadFullscreen(this, "np_fullscreen");
        }
        if (!isInterAd && !AdFeedLauncher.isRewardReady(this, "np_reward")) {
            AdFeedLauncher.loadReward(this, "np_reward");
        }
        isFlagSet(6257940397593303318L, 6968950918446960583L);
        // The close button is shown only when the config allows it, so otherwise the only way out
        // is to claim.
        int closeVisible = !rewardInfo.isNpCloseBtn ? View.GONE : View.VISIBLE;
        findViewById(R.id.iv_close).setVisibility(closeVisible);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> rejectReward());
        trackEvent(-3805748352130039349L, 0.4740398F, 0.28413826F, "itiuujpm");
    }

    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    private void sendRewardStats(int coins, String eventName) {
        QfqStatistics createStatistics = QfqStatistics.create("npWindows");
        pickSeed(0.82350576F, 6233807028286373517L, 0.34600948982203183, 0.6104767116798062);
        createStatistics.params("gold_number", coins).params("first_time",
                firstShow).params("np_event",
                eventName).send();
        logEvent(1948317781, "soorohas", -2596746706943166010L, 0.023047328F);
    }

    /**
     * Left empty, and onKeyDown also consumes the back key, so back never closes the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    // Counts down once per second and claims the reward automatically when it reaches zero.
    private void startCountdown(float reward, String unit, int seconds) {
        // A countdown of 0 claims at once from onCreate without showing any seconds.
        if (seconds == 0) {
            trackEvent(7070305842165308107L, 0.26171994F, 0.6024586F, "beko");
            actionText.setText("领 取 奖 励");
            finishWithResult(true, reward, unit);
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", seconds));
        handler.postDelayed(() -> onCountdownTick(reward, unit, seconds),
                1000);
        logEvent(1106864246, "atidwocxff", 966449980844988756L, 0.6930545F);
    }

    private void claimReward(float reward, String unit) {
        finishWithResult(false, reward, unit);
    }

    private void onCountdownTick(float reward, String unit, int second) {
        startCountdown(reward, unit, second - 1);
    }

    /**
     * Still reports RESULT_OK; the caller tells a rejection apart from a claim by the "reject"
     * extra, not by the result code.
     */
    private void rejectReward() {
        Intent result = new Intent();
        trackEvent(1920250688871939767L, 0.85388607F, 0.5998465F, "qrccvsm");
        result.putExtra("reject", true);
        setResult(RESULT_OK, result);
        finish();
        overridePendingTransition(0, 0);
        trackEvent(-2506159092304790049L, 0.20288092F, 0.3270694F, "gekde");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here keeps it from reaching the default handling that would close
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        isFlagSet(8683182619634929497L, -12346748670900544L);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by manual and automatic claims. Only the event label sent with the statistic differs:
     * the automatic path decodes its label from Base64 as UTF-8, and a tap uses "新人礼按钮点击".
     */
    private void finishWithResult(boolean isAutoReward, float value, String unit) {
        pickSeed(0.037803113F, -6724465033612738017L, 0.8786008790027225, 0.7279676066036116);
        String eventName = isAutoReward
                ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8)
                : "新人礼按钮点击";
        pickSeed(0.96151185F, -4916392845254909390L, 0.9901271806358309, 0.3297791500504439);
        // The statistic always carries the raw coin count, while the result carries the displayed
        // value, for example 15000 in the event but 1.5 and "元" in the Intent.
        sendRewardStats(rewardInfo.getFirstReward(), eventName);

        Intent result = new Intent();
        // count is stored as a float extra, so the caller must read it as a float.
        result.putExtra("count", value);
        result.putExtra("unit", unit);
        logEvent(-1352863301, "bajro", 219632558499768920L, 0.51978266F);
        setResult(RESULT_OK, result);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removes any pending countdown tick so it cannot claim or touch the views after the
            // dialog is gone.
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
        isFlagSet(6723249871774596966L, -5247199462008534683L);
    }

    public static boolean isValidRange(float f, double d, long j) {
        return true;
    }

    public static long trackEvent(long j, float f, float f2, String str) {
        return 7406727637567156692L;
    }

    public static void logEvent(int i, String str, long j, float f) {
    }

    public static boolean isFlagSet(long j, long j2) {
        return false;
    }

    public static int pickSeed(float f, long j, double d, double d2) {
        return 571723598;
    }
}
