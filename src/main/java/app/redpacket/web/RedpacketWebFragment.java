/*
 * Loads a web page in a fragment and gives its script a bridge named DRQFQ. The bridge runs
 * script, adds ads, reports video closes, starts WeChat binding and drives the speed-up red packet
 * flow. A redeem call from the page sets rewardPending and opens the reward dialog. Event bus
 * registration runs from onActivityCreated to onDestroy, and through it a later ready SpeedupEvent
 * on the main thread clears the flag and passes the result back to the page.
 */
package app.redpacket.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import framework.library.sdk.ui.widget.RefreshableWebView;

import org.greenrobot.eventbus.ThreadMode;

import app.web.bridge.WebViewFragment;

import app.home.HomeActivity;

import ad.model2.AdInfo;

import bus.Subscribe;
import bus.EventBusManager;

import jsbridge.JsBridge;

import event.SpeedupEvent;

import jsapi.ActivityUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class RedpacketWebFragment extends WebViewFragment {
    private boolean rewardPending; // 是否正在等待加速红包结果

    public static RedpacketWebFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", config.getUrl());

        // The ext map is stored as JSON only when it serializes to non-empty text, so an empty
        // result leaves the page config key out of the arguments.
        String extStr = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(extStr)) {
            bundle.putString("ext_webView_pageconfig", extStr);
        }

        RedpacketWebFragment fragment = new RedpacketWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusManager.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpeedupEvent event) {
        // Events are ignored unless a redeem is outstanding and the event reports ready. The flag
        // stays set across not-ready events, so only the first ready one reaches the page.
        if (!rewardPending || event == null || !event.ready) {
            return;
        }

        rewardPending = false;
        // Booleans are sent as 0 or 1. For example, success true with speedup false calls
        // openSpeedupRoundRedpacketResult(1, 0).
        loadJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)",
                event.success ? 1 : 0, event.speedup ? 1 : 0));
    }

    @Override
    public void registerJavascriptInterface() {
        super.registerJavascriptInterface();

        getWebView().addJavascriptInterface(new ActivityUtils2(this, new JsBridge() {
            @Override
            public void onRunJs(String jsCode) {
                loadJs(jsCode);
            }

            @Override
            public void onAdInfo(AdInfo info) {
                // Ads are added only when the host is HomeActivity; in any other host the info is
                // dropped.
                if (getActivity() instanceof HomeActivity) {
                    addAdView(info);
                }
            }

            @Override
            public void onVideoClose(String jsCode, boolean success) {
                // The cast requires the web view to be a RefreshableWebView. A null or empty jsCode is
                // sent as an empty string.
                if (getWebView() != null) {
                    ((RefreshableWebView) getWebView()).evaluateJs(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(jsCode) ? "" : jsCode, success));
                }
            }

            @Override
            public void onWechatBind(String jsCode) {
                requestWechatBind(jsCode);
            }

            @Override
            public void onRewardError() {
                goBack();
            }

            @Override
            public void onRewardDismiss() {
                markNeedReload();
            }

            @Override
            public void onRewardRedeem() {
                // A second redeem while one is pending is ignored, so only one dialog starts. Only
                // a ready SpeedupEvent clears the flag, so until one arrives every further redeem
                // is dropped.
                if (rewardPending) {
                    return;
                }

                rewardPending = true;
                startActivity(new Intent(getContext(), RoundRedpacketRewardDialog.class)
                        .putExtra("speedup", true));
            }

            @Override
            public void onRetry() {
                getWebView().reload();
            }
        }), "DRQFQ");
    }
}
