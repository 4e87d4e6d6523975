/*
 * Loads one express interstitial ad through the ad SDK and shows it over the controller's
 * activity. Control runs from show(), which checks the render type, to loadInteraction(). That
 * method builds a slot sized from the screen width and requests the ad. On load, the first ad is
 * stored, its interaction and download listeners are bound, and it is rendered. A successful
 * render then shows it. Every failure reaches the caller's listener as an error code plus message,
 * and ad events are reported before they are forwarded.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.init.AdSdkManager;
import ad.model.AdParams;
import ad.model.AdTag;
import ad.model.ReportBuilder;
import app.ads3.ScreenUtils2;

import ad.api.AdEvents;

import java.util.List;

public class InteractionAd extends AdController implements AdEvents {
    /**
     * Created lazily by show() from the controller's activity, then reused for every later load on
     * this instance.
     */
    private TTAdNative adNative;
    /**
     * Holds the most recently loaded ad and is overwritten by each successful load. The
     * render-success, dismiss and destroy paths all act on this field rather than on callback
     * arguments.
     */
    private TTNativeExpressAd interactionAd;
    public InteractionAd(AdParams adParams, AdTag slot, Activity act) {
        super(adParams, slot, act,false);
    }

    private AdSlot buildAdSlot(AdParams adParams, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        // Worked example: if screenWidth is 1080 and dpValue is 60, pxToDp receives 1080 - 120 =
        // 960. If that returns 320, type 1 gives 320x320, type 2 gives (320/2)*3 = 480, and type 3
        // gives (320/3)*2 = 212, because the integer division truncates to 106.
        int screenWidth = ScreenUtils2.getScreenWidth(getActivity());
        int dpValue = ScreenUtils2.dpToPx(getActivity(), 20.0f);
        int px = ScreenUtils2.pxToDp(getActivity(), (screenWidth - (2 * dpValue)));
        // Types 1, 2 and 3 choose a square, a 2:3 (taller) or a 3:2 (wider) box. Any other value
        // leaves the express view size unset on the builder.
        if (adParams.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(px, px);
        } else if (adParams.getInteractionType() == 2) {
            builder.setExpressViewAcceptedSize(px, (px / 2) * 3);
        } else if (adParams.getInteractionType() == 3) {
            builder.setExpressViewAcceptedSize(px, (px / 3) * 2);
        }
        return builder.build();
    }

    private void bindInteractionListener(TTNativeExpressAd ttNativeExpressAd, final AdEventListener listener) {
        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // Each callback reports its event first and only then forwards it to the listener.
                reportSimpleEvent("QFQInteractionAd", "onAdClicked", "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportSimpleEvent("QFQInteractionAd", "onAdShow", "");
                listener.onAdShow();
            }

            @Override
            public void onAdDismiss() {
                // Dismissal frees the stored ad before the listener is told, so listener code runs
                // after the ad is destroyed.
                if (interactionAd != null) interactionAd.destroy();
                listener.onDismiss();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Rendering is started in loadInteraction, and the ad is shown only here, after
                // the render succeeds.
                interactionAd.showInteractionExpressAd(getActivity());
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                reportSimpleEvent("QFQInteractionAd", "onRenderFail", s);
                // A render failure after a successful fill uses the same 2300 code as load errors,
                // and the SDK's reason goes only to the report.
                listener.onError(2300, "填充成功，展示失败");
            }
        });
        // The download listener is attached only when the loaded ad reports interaction type 4.
        // Its idle, active and paused callbacks do nothing, and the rest only report the file and
        // app names.
        if (ttNativeExpressAd.getInteractionType() == 4) {
            ttNativeExpressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportSimpleEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimpleEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimpleEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", fileName, appName));
                }
            });
        }
    }

    private void loadInteraction(final AdEventListener listener) {
        AdSlot adSlot = buildAdSlot(adData, getSourceTag().getAdId());
        // The result arrives asynchronously. On load, the first ad is bound and rendered, and
        // onRenderSuccess then shows it.
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                reportSimpleEvent("QFQInteractionAd", "onError", s);
                listener.onError(2300,s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list becomes error 2300, so the listener is not left waiting.
                // When several ads arrive, only element 0 is used.
                if (list == null || list.size() == 0) {
                    listener.onError(2300,"插屏广告异常");
                    return;
                }
                interactionAd = list.get(0);
                bindInteractionListener(interactionAd,listener);
                interactionAd.render();
            }
        });
    }

    @Override
    public void destroy() {
        // Does nothing if no ad has been loaded yet.
        if (interactionAd != null) interactionAd.destroy();
    }

    @Override
    public void show(ViewGroup p, @NonNull AdEventListener listener) {
        if (adNative == null)
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        // A new report builder of type 3 replaces any earlier one on every show, so later callback
        // reports carry this call's data.
        reportBuilder = ReportBuilder.create(adData, 3, getSourceTag());
        // only express rendering is supported
        if (getSourceTag().getRenderType() == 1) {
            loadInteraction(listener);
        } else {
            listener.onError(2301, "渲染方式异常");
        }
    }
}
