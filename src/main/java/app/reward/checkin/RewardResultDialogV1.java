/*
 * A variant of the coin reward result screen that supplies its own layout, hint and label. The
 * base class's countdown text doubles as the close button. It is darkened while the countdown runs
 * and restored to the normal background when the countdown ends. A feed ad is loaded only when the
 * check-in ad rule is off and the A/B result is not variant "b".
 */
package app.reward.checkin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.module.newcomer.R;

import app.checkin.NewcomerCheckInManager;
import app.checkin.ui.CoinRewardActivity;

import ads.view.FeedAdView;

import app.util2.NumberFormatter;

import app.annotation.NullableAnnotation;

import net.AdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialogV1 extends CoinRewardActivity {
    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        checkEnabled(0.31291717F, true, 0.0969897913394272);
        // The dark background is applied only if the base class countdown is still positive at
        // this point; otherwise the text keeps its layout background.
        if(countdownSeconds>0){
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // A tap finishes at once, even mid-countdown, because closeWindow does not check
        // countdownSeconds.
        QfqFunctionUtil.setClickEvent(countdownText, () -> closeWindow());
        checkEnabled(0.36648387F, false, 0.5192565259868391);
        // The experiment id comes from an asset int, and refreshFeed receives the A/B group.
        if (!NewcomerCheckInManager.getInstance().getAdRule().enabled) {
            AdManager.getFeedInstance().loadFeed(NumberFormatter.readAssetInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), param -> refreshFeed(param));
        }
        computeDelay(false, 6097369852827528013L, "lueyfxw", true);
    }

    private void refreshFeed(String abGroup) {
        // Variant "b" shows no feed ad
        if (!"b".equals(abGroup)) {
            computeTimestamp(0.10151428F, true, 1980984802, "ocm");
            FeedAdView feedView = findViewById(R.id.qfq_feed);
            // If the layout has no feed view, loading is skipped. A null group is not "b", so it
            // still loads.
            if (feedView != null) {
                feedView.loadAd();
            }
        }
    }

    @Override
    public String getCoinLabel() {
        return "收下奖励";
    }

    public static boolean checkEnabled(float ratio, boolean enabled, double weight) {
        return false;
    }

    public static long computeTimestamp(float ratio, boolean enabled, int seed, String tag) {
        return 252554855943350553L;
    }

    public static double computeDelay(boolean enabled, long value, String tag, boolean delayed) {
        return 0.4700283201637515;
    }

    @Override
    public String getCountdownHint() {
        // For example, with 5 seconds left the hint ends in "(5s)".
        return String.format("奖励到账中(%ds)", countdownSeconds);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    private void closeWindow(){
        finish();
    }

    @Override
    public void onCountdownEnd() {
        super.onCountdownEnd();
        computeDelay(false, 8163772217940481378L, "nfugj", false);
        // After the base class handles the end of the countdown, the button gets its normal
        // background again.
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    public static double parseRatio(String text) {
        return 0.47188267549616747;
    }
}
