/*
 * Short-lived activity that turns its launch extras into AdParams, asks the ad provider for an ad
 * and shows it. It finishes itself when no ad is returned, or when the ad is clicked, dismissed or
 * fails. The four values are saved under the same keys they are read from, so a recreated instance
 * requests the same ad again.
 */
package ad.sdk.core.feature.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.sdk.core.R;
import ad.model.AdParams;

import app.ads.ServiceLocator;
import ad.api.AdEvents;

/**
 * 广告展示页面
 */
public class InteractionAdActivity extends Activity {
    /**
     * Defaults to 1 when the launch intent has no "type" extra.
     */
    private int adType; // 广告类型
    private String adCode; // 广告编码
    private String actionId; // 动作ID
    private String taskId; // 广告任务ID

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the fade applies to this activity's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        if (null == savedInstanceState) {
            // 第一次进入Activity
            Intent intent = getIntent();
            adType = intent.getIntExtra("type", 1);
            adCode = intent.getStringExtra("code");
            actionId = intent.getStringExtra("actionId");
            taskId = intent.getStringExtra("taskId");

        } else {
            // 被异常销毁之后再次回到此页面
            adType = savedInstanceState.getInt("type");
            adCode = savedInstanceState.getString("code");
            actionId = savedInstanceState.getString("actionId");
            taskId = savedInstanceState.getString("taskId");

        }
        // Runs on every creation, including recreation, so each one issues a fresh ad request.
        showInteractionAd();
    }

    private void showInteractionAd() {
        AdParams adParams = new AdParams.Builder()
                .adCode(adCode)
                .interactionType(adType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        AdEvents adEvents = ServiceLocator.getAdProvider().getSplashAdFromConfig(adParams, this);
        // No ad available: the activity closes without showing anything.
        if (adEvents == null){
            finish();
            return;
        }

        // No container is passed. Only onAdShow leaves the activity open; the other three
        // callbacks close it.
        adEvents.show(null, new AdEvents.AdEventListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int errorCode, String msg) {
                finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("type", adType);
        outState.putString("code", adCode);
        outState.putString("actionId", actionId);
        outState.putString("taskId", taskId);
        super.onSaveInstanceState(outState);
    }
}
