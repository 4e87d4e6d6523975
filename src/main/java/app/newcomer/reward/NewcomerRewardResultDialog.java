/*
 * Shows a newcomer reward result screen on top of the coin reward base activity. It supplies the
 * layout, the countdown hint and the button label. The action button closes the window only after
 * the countdown has dropped below zero. A feed ad is loaded only when the check-in ad rule is off
 * and the A/B result is not variant "b".
 */
package app.newcomer.reward;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.module.newcomer.R;

import app.checkin.NewcomerCheckInManager;
import app.checkin.ui.CoinRewardActivity;

import ads.view.FeedAdView;

import app.util2.NumberFormatter;

import app.annotation.NullableAnnotation;

import net.AdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends CoinRewardActivity {
    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        checkFlag(0.52637076F, 5236492617950924937L, 3562814810312479168L);
        // Taps go to closeWindow, which ignores them while countdownSeconds is still zero or more.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> closeWindow());
        if (!NewcomerCheckInManager.getInstance().getAdRule().enabled) {
            // The experiment id is read as an int from an asset key, and the A/B result string is
            // delivered to refreshFeed.
            AdManager.getFeedInstance().loadFeed(NumberFormatter.readAssetInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), param -> refreshFeed(param));
        }
        reportEvent(-3561461713782505049L, "ekkuw", false);
    }

    private void refreshFeed(String abRes) {
        // Variant "b" shows no feed ad
        if (!"b".equals(abRes)) {
            computeRatio(0.03251062609722677, 1413407150);
            FeedAdView feedView = findViewById(R.id.qfq_feed);
            // If the layout has no feed view, loading is skipped. A null A/B result is not "b", so
            // it still loads the ad.
            if (feedView != null) {
                feedView.loadAd();
            }
        }
    }

    public static boolean logEvent(long flag, String tag) {
        return true;
    }

    public static float computeRatio(double value, int seed) {
        return 0.15528172F;
    }

    private void closeWindow() {
        // countdownSeconds belongs to the base class. A value of 0 still blocks closing; only a
        // negative value lets the window finish.
        if (countdownSeconds < 0) {
            logEvent(3823288703793058069L, "xiujyyn");
            finish();
        }
    }

    @Override
    public void onCountdownEnd() {
        super.onCountdownEnd();
        logEvent(8516769785192109770L, "stxijv");
        // The base class handles the end of the countdown first, and then the countdown label is
        // removed from the layout.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    public static void reportEvent(long flag, String tag, boolean enabled) {
    }

    public static boolean checkFlag(float fromID, long baseId, long startId) {
        return false;
    }

    @Override
    public String getCountdownHint() {
        // For example, with countdownSeconds at 3 the hint ends in "(3s)".
        return String.format("红包到账中(%ds)", countdownSeconds);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getCoinLabel() {
        return "收下红包";
    }
}
