/*
 * Shows a prompt with two choices and reports the user's pick to the caller through the activity
 * result. Tapping the operation area logs a statistics event and, if ads are enabled, loads a
 * reward video. When that video reports a response, the screen finishes with result 701. Tapping
 * the think-again text logs a close event and finishes with 702. If ads are disabled, the
 * operation tap only logs its event and the screen stays open.
 */
package app.count.crop;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseActivity2;
import app.tool.count.R;

import app.annotation.NullableAnnotation;

import ads.listener.AdVideoCallbackAdapter;
import ads.listener.AdVideoListener;

import ads.config.AdSlotBuilder;

import net.AdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipActivity extends BaseActivity2 {

    private ConstraintLayout operationLayout;
    private TextView thinkAgainText;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    /**
     * The lookup must run before bindListeners, because the click handlers are attached to the
     * fields that initViews fills; in the reverse order they would still be null.
     */
    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        initViews();
        bindListeners();
        initData();
    }

    private void initData() {

    }

    private void initViews() {
        operationLayout = findViewById(R.id.cl_operation);
        thinkAgainText = findViewById(R.id.tv_think_again);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, ()->{
            onViewClicked();
        });
        QfqFunctionUtil.setClickEvent(thinkAgainText, ()->{
            onCloseClicked();
        });
    }

    private void onViewClicked() {

        // The event is sent before the ad check, so it is recorded even when ads are disabled and
        // the tap does nothing else.
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc","viewBtn").send();
        if (AdManager.getInstance().isAdEnabled()){
            AdSlotBuilder slotConfig = new AdSlotBuilder(this);
            slotConfig.setIds("begincount_reward","begincount_fullscreen");
            AdManager.getAdPlugin().loadRewardVideo(slotConfig, new AdVideoListener.VideoListener() {
                @Override
                public void onVideoShow(String muteStatus) {
                    AdVideoCallbackAdapter.onVideoShow(this,muteStatus);
                }

                @Override
                public void onVideoSkip() {
                    AdVideoCallbackAdapter.onVideoSkip(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdVideoCallbackAdapter.onVideoBarClick(this);
                }

                // Success and failure take the same path, and the message is ignored, so the
                // caller gets 701 however the video ends.
                @Override
                public void onResponse(boolean success, String message) {
                    setResult(701);
                    finish();
                }
            });

        }
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc","closeBtn").send();
        // A distinct code from the 701 sent after the video, so the caller can tell a dismissal
        // from a completed ad flow.
        setResult(702);
        finish();
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }
}
