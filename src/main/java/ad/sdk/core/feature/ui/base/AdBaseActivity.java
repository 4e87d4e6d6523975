/*
 * Abstract base for ad screens: subclasses set adSlot, adRequest, adId and adConfig, then call
 * showAd with a container and implement four hooks. showAd builds a loader through AdLoaderFactory
 * and calls setupViews. Loader callbacks update the flags and call onAdStateChanged, and
 * updateAdUi runs once the show request is made. Events go through NotificationManager2 keyed by
 * adId. registerFinishListener subscribes to "notification_popwindow_finish" plus adId so an
 * outside dispatch can close the screen, and closeAd and onDestroy both drop that subscription.
 */
package ad.sdk.core.feature.ui.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.sdk.core.R;
import app.ad.model.AdDetailInfo;
import ad.model.AdParams;
import ad.model.AdTag;

import app.ads.NotificationManager2;

import net.JsonUtils;
import app.ads3.AdLoaderFactory;

import ad.api.AdLoader;

/**
 * 广告展示基础Activity
 * 封装相同的广告展示逻辑和流程
 */
public abstract class AdBaseActivity extends FixedOrientationActivity {

    /**
     * Passed with adRequest to AdLoaderFactory in showAd, so both must be set before that call.
     */
    public AdTag adSlot;
    public RelativeLayout closeLayout;
    public AdLoader adLoader;
    public AdParams adRequest;
    public boolean adShown = false;
    public CountDownTimer countDownTimer;
    /**
     * Set true only in onAdShow, just before onAdStateChanged, so the hook can tell a shown ad
     * from an error or a missing loader.
     */
    public boolean adDisplayed = false;
    public int adType;
    /**
     * Keys both dispatched events and the finish subscription; while it is blank, dispatchAction
     * sends nothing.
     */
    public String adId;
    public boolean adClicked = false;
    public String pageTag;
    /**
     * A null config, or noCache equal to 0, makes showAd pass true to the loader; any other
     * noCache value passes false.
     */
    public AdDetailInfo adConfig;

    public ImageView topIconView;
    public ImageView closeView;
    public TextView countView;
    public ImageView topCloseView;
    public ImageView lightView;

    /**
     * Called in three cases: the ad was shown, the loader reported an error, or the factory
     * returned no loader.
     */
    public abstract void onAdStateChanged();
    public abstract void updateAdUi();
    public abstract void setupViews();
    public abstract void unregisterListeners();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer and releases the loader. It also removes the finish subscription with
        // the same key it was registered under.
        if (countDownTimer != null) countDownTimer.cancel();
        if (adLoader != null) adLoader.destroy();
        NotificationManager2.getInstance().unregister("notification_popwindow_finish" + adId);
    }

    /**
     * 分发广告动作
     * @param eventName 动作名称
     */
    public void dispatchAction(String eventName) {
        if (JsonUtils.isBlank(eventName)) {
            return;
        }

        if (JsonUtils.isBlank(adId)) {
            return;
        }

        // For example, "close" is dispatched and then closes the screen, while any other non-blank
        // name is only dispatched.
        if (eventName.equals("triggerad") || eventName.equals("close") || eventName.equals("inherit")) {
            NotificationManager2.getInstance().dispatch(adId, eventName);
            closeAd();
        } else {
            NotificationManager2.getInstance().dispatch(adId, eventName);
        }
    }

    public void registerFinishListener() {
        NotificationManager2.getInstance().register("notification_popwindow_finish" + adId, new NotificationManager2.Callback() {
            @Override
            public void onResult(String result) {
                // The result string is ignored; any notification on this key closes the screen.
                closeAd();
            }
        });
    }

    /**
     * 展示广告到指定容器
     * @param canvas 广告容器
     */
    public void showAd(RelativeLayout canvas) {
        // When the factory returns null, setupViews is skipped and onAdStateChanged fires at once.
        adLoader = AdLoaderFactory.createAdLoader(adSlot, adRequest, this);
        if (adLoader != null) {
            setupViews();
            // 没有配置或noCache为0时为true
            boolean showAd = adConfig == null || adConfig.noCache == 0;
            adLoader.show(canvas, new AdLoader.AdCoreListener() {
                @Override
                public void onAdClicked() {
                    adClicked = true;
                    //移除容器
                    if (canvas != null){
                        // The container is emptied after a click; adClicked records that it
                        // happened.
                        canvas.removeAllViews();
                    }
                }

                @Override
                public void onAdShow() {
                    adDisplayed = true;
                    onAdStateChanged();
                }

                @Override
                public void onError(int code, String message) {
                    onAdStateChanged();
                }
            },showAd);
        } else {
            onAdStateChanged();
        }

        // Runs right after the show request, without waiting for any listener callback.
        updateAdUi();
    }

    /**
     * 关闭广告流程
     */
    public void closeAd() {
        // Listeners are removed before finish. The fade set after finish applies to this screen's
        // exit.
        unregisterListeners();
        NotificationManager2.getInstance().unregister("notification_popwindow_finish" + adId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
}
