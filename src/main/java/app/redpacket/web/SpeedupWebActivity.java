/*
 * Loads the speed-up red packet page in an ad web activity and gives its script the DRQFQ bridge.
 * A redeem from the page sets rewardPending and opens the reward dialog. The next ready
 * SpeedupEvent, received on the main thread while the activity is registered on the bus between
 * onCreate and onDestroy, clears the flag and reports the outcome to the page.
 */
package app.redpacket.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import org.greenrobot.eventbus.ThreadMode;

import app.web.bridge.AdWebActivity;

import ad.model2.AdInfo;

import bus.Subscribe;
import bus.EventBusManager;

import jsbridge.JsBridge;

import event.SpeedupEvent;

import jsapi.ActivityUtils2;

public class SpeedupWebActivity extends AdWebActivity {
    private boolean rewardPending; // 是否正在等待加速红包结果

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching the activity while
        // its teardown runs.
        EventBusManager.getInstance().unregister(this);

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpeedupEvent event) {
        if (!rewardPending || event == null || !event.ready) {
            return;
        }

        rewardPending = false;
        // Only success is passed, as 0 or 1, so a failure calls
        // openSpeedupRoundRedpacketResult(0). The event's speedup field is not forwarded.
        runJavascript(String.format("javascript:openSpeedupRoundRedpacketResult(%d)",
                event.success ? 1 : 0));
    }


    @Override
    public void setupJavascriptInterface() {
        super.setupJavascriptInterface();

        getWebView().addJavascriptInterface(new ActivityUtils2(this, new JsBridge() {
            @Override
            public void onRunJs(String jsCode) {
                runJavascript(jsCode);
            }

            @Override
            public void onAdInfo(AdInfo info) {
                showAdView(info);
            }

            @Override
            public void onVideoClose(String jsCode, boolean success) {
                if (getWebView() != null) {
                    // The close callback goes through onRunJs and so through runJavascript. A null
                    // or empty jsCode becomes an empty string argument.
                    onRunJs(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(jsCode) ? "" : jsCode, success));
                }
            }

            @Override
            public void onWechatBind(String jsCode) {
                startWechatBind(jsCode);
            }

            @Override
            public void onRewardError() {
                // A reward error turns the back intercept on, and a dismiss turns it off.
                enableBackIntercept();
            }

            @Override
            public void onRewardDismiss() {
                disableBackIntercept();
            }

            @Override
            public void onRewardRedeem() {
                // Repeat redeems are ignored until a ready SpeedupEvent clears the flag.
                if (rewardPending) {
                    return;
                }

                rewardPending = true;
                startActivity(new Intent(getApplicationContext(), RoundRedpacketRewardDialog.class)
                        .putExtra("speedup", true));
            }

            @Override
            public void onRetry() {
                getWebView().reload();
            }
        }), "DRQFQ");
    }
}
