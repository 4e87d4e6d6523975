/*
 * Shows the reward screen after a newcomer check-in. The amount and unit arrive as intent extras,
 * and a short countdown runs before the claim button works. Claiming either plays a full-screen
 * reward ad or closes the page. The back key is swallowed, so the page is left only through the
 * claim button or the close icon, and every exit passes through finish, which schedules the next
 * check-in alarm.
 */
package app.newcomer.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.config.AdSlotBuilder;
import ads.view.FeedAdView;
import app.ui.base.BaseActivity2;
import app.core.newcomer.R;
import app.checkin.NewcomerCheckInManager;

import adlistener.AdLoadListener;

import net.AdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity2 {
    /**
     * Seconds left before the claim button is wired. The Runnable in initViews reduces it once per
     * second through the static accessors.
     */
    private int countdown;

    /**
     * The amount and unit are shown exactly as passed. No countdown extra is added, so the page
     * uses its default countdown.
     */
    public static void startWithReward(Activity activity, String coin,String unit) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        track(6785828345430619518L, 0.654557120051034);
        activity.startActivity(intent
                .putExtra("rewardCount", coin)
                .putExtra("rewardUnit", unit));
    }

    public static void start(Activity activity, String coin) {
        startWithReward(activity,coin,"金币");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String rewardCount = getIntent().getStringExtra("rewardCount");
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        reportStep(0.45746025471336627, false, 0.35996616F, true);
        // Read once and used twice: for the immediate full-screen ad at the end of this method,
        // and to choose between a reward ad and closing when the user claims.
        boolean isEnabled = NewcomerCheckInManager.getInstance().getCheckInSetting().showAd;
        // Falls back to 1 when the extra is absent, as with intents from startWithReward, which
        // gives a one-second countdown.
        this.countdown = getIntent().getIntExtra("countdown", 1);
        setTextViewText(R.id.tv_title, "获得奖励");
        setTextViewText(R.id.tv_money, rewardCount);
        getCode(-8267551086463302839L, "khh");
        setTextViewText(R.id.tv_unit, rewardUnit);
        // The line shows the account's coins and what they make in yuan; for example, 10000 coins
        // give "10000≈1.00元".
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元", AdManager.getInstance().getTimes(),AdManager.getInstance().getMoney()));
        ImageView imageView = findViewById(R.id.btn_action);
        // With zero or a negative count the Runnable is never posted, so this block neither wires
        // the claim button nor reveals the close icon.
        if (this.countdown > 0) {
            reportStep(0.5788519894166155, true, 0.7674276F, false);
            TextView textView = findViewById(R.id.tv_countdown);
            textView.setVisibility(View.VISIBLE);
            textView.post(new Runnable() {
                @Override
                public void run() {
                    // Trace with a count of 1. The first run shows "(1s)", lowers the count to 0
                    // and reposts itself after 1000 ms. The second run takes the else branch: it
                    // swaps the button image, wires the claim click, hides the countdown and shows
                    // the close icon.
                    if (getCountdown(RewardResultActivity.this) > 0) {
                        logStep(0.9389274F, "nntxecyt");
                        textView.setText(String.format("红包到账中(%ds)", getCountdown(RewardResultActivity.this)));
                        decrementCountdown(RewardResultActivity.this);
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        imageView.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        logStep(0.046795487F, "nmhrfku");
                        QfqFunctionUtil.setClickEvent(imageView, () -> showAdOrFinish(isEnabled));
                        logStep(0.5068513F, "vwiqrxxjtv");
                        textView.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static float logStep(float value, String text) {
                    return 0.10827267F;

                }

                private void showAdOrFinish(boolean isShow) {
                    if (isShow) {
                        logStep(0.6407648F, "ddwrqwbsn");
                        // The ad skips the cache. When it is done, the listener calls onAdClosed,
                        // which ends the page.
                        AdManager.getRewardAd().showAd(new AdSlotBuilder(activityRef.get())
                                .setPrimaryId("checkin_close_fullscreen")
                                .setUseCache(false), new AdLoadListener(this::onAdClosed));

                    } else {
                        logStep(0.6480654F, "mafdjci");
                        finish();
                    }

                }

                // Both arguments are ignored, so the page closes whether or not the ad succeeded.
                private void closePage(boolean success, String message) {
                    finish();
                }

                // Called back by the ad listener when the ad is done
                public void onAdClosed(boolean success, String message) {
                    closePage(success, message);
                }
            });
        }
        reportStep(0.9481725990336248, false, 0.16125661F, true);
        // The close icon only replays a claim-button click, so it takes the same ad-or-finish
        // path.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> imageView.performClick());
        if (!NewcomerCheckInManager.getInstance().getAdRule().feedEnabled) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_result_feed");
        }
        getLabel("ehwvfbe", -750361598, 0.5089403783098996, 0.696909605703189);
        // When ads are enabled, a full-screen ad is also requested right away, whatever the
        // countdown is doing.
        if (isEnabled) {
            AdManager.getAdController().show(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    public static int getCountdown(RewardResultActivity rewardResultActivity) {
        return rewardResultActivity.countdown;
    }

    public static int decrementCountdown(RewardResultActivity rewardResultActivity) {
        // Returns the value from before the decrement; for example, a count of 3 returns 3 and
        // leaves 2.
        int previous = rewardResultActivity.countdown;
        rewardResultActivity.countdown--;
        return previous;
    }

    public static void track(long id, double value) {
    }

    public static String getLabel(String text, int number, double first, double second) {
        return "dqywfeyeu";
    }

    public static int getCode(long id, String text) {
        return 654400680;
    }

    public static void reportStep(double progress, boolean first, float value, boolean second) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, keeps the system
        // back action from closing the page. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        track(-172568492266937796L, 0.5861830042636251);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Placed after the base finish so that every way out of the page schedules the next
        // check-in alarm.
        super.finish();
        reportStep(0.05063229356994914, false, 0.31620377F, true);
        NewcomerCheckInManager.getInstance().scheduleCheckInAlarm();
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
