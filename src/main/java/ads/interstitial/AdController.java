/*
 * Wraps the reporting and loading state shared by the ad classes: the ad parameters, the source
 * tag, a weak activity reference and an optional loader from ModuleRegistry. Subclasses must
 * assign reportBuilder before any event is reported; until then reportEvent does nothing. Each
 * report starts from reportBuilder.clone(), sets per-event fields on the clone and sends it, while
 * reportBuilder keeps the shared fields for later events. startTimeoutLoad starts the loader and
 * schedules its timeout on the main thread through one static Handler shared by every controller.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.model.AdParams;
import ad.model.AdTag;
import ad.model.ReportBuilder;

import app.ads2.SensorsTracker;
import app.ads3.AdTagSelector;
import app.ads3.AppUtils2;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import registry.ModuleRegistry;

/**
 * 统一控制类，负责公共上报、源标记
 */
public class AdController {
    private String slot;
    public AdParams adData;
    public ReportBuilder reportBuilder; //上报需要的公共字段
    public ModuleRegistry.Loader adLoader;
    private AdTag sourceTag;

    private WeakReference<Activity> activityRef;

    private String sessionId;


    /**
     * Only this constructor sets slot; the other leaves it null, so getSlot returns null for
     * controllers built without it.
     */
    public AdController(AdParams adData, AdTag sourceTag, String slot, Activity activity, boolean needCustomAdLoader) {
        this(adData, sourceTag, activity, needCustomAdLoader);
        this.slot = slot;
    }

    public AdController(AdParams adData, AdTag sourceTag, Activity activity, boolean needCustomAdLoader) {
        this.adData = adData;
        this.activityRef = new WeakReference<>(activity);
        this.sourceTag = sourceTag;
        if (needCustomAdLoader) {
            if (adLoader == null) {
                // The loader is built from the activity just stored and only when
                // needCustomAdLoader is true; otherwise adLoader stays null and startTimeoutLoad
                // does nothing.
                adLoader = ModuleRegistry.getInstance().createLoader(activityRef.get());
            }
        }
    }

    public Activity getActivity() {
        // The reference exists after construction, but the activity can be collected, so callers
        // must handle a null result.
        return activityRef != null ? activityRef.get() : null;
    }

    public void reportSimpleEvent(String groupName, String methodName, String errMsg) {
        reportEvent(groupName, methodName, errMsg, null);
    }


    public void reportAdChannel( String Channel, int type) {
        // Only the type reaches AdTagSelector's counter; BannerAd passes 2 each time an ad is
        // shown.
        AdTagSelector.incrementVideoCount(type);
    }

    /**
     * Reads reportBuilder without a null check, so it is only called from reportEvent after that
     * check.
     */
    private int getElapsedSeconds() {
        int second = 0;
        if (reportBuilder.getBeginTime() > 0) {
            // The cast applies to the difference before the integer division, and begin time must
            // come from the same uptime clock: begin 5000, now 17500 gives 12500 / 1000 = 12
            // seconds. A begin time of zero or less gives 0.
            second = (int) (SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000;
        }
        return second;
    }


    /**
     * A non-empty oldest is returned unchanged. Otherwise one id is made on first use and cached,
     * so append "banner" yields "banner_" plus a random UUID, and later calls return that same id
     * whatever append they pass.
     */
    public String resolveSessionId(String append, String oldest) {
        if (!TextUtils.isEmpty(oldest)) {
            return oldest;
        }
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = append + "_" + UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public void reportEvent(String groupName, String methodName, String errMsg, String sessionId) {
        // No builder means no report at all, including the click analytics below.
        if (reportBuilder != null) {
            if (!AppUtils2.isEmptyString(methodName)) {
                if (methodName.equals("onAdVideoBarClick") || methodName.equals("onAdClicked")) {
                    // Clicks are reported with paramValue "true" instead of errMsg.
                    ReportBuilder builder = reportBuilder.clone();
                    builder.actionId(adData.getActionId())
                            .taskId(adData.getTaskId())
                            .className(groupName)
                            .methodName(methodName)
                            .paramValue("true").loadSecond(getElapsedSeconds())
                            .source(sourceTag.getSource())
                            .report();

                    // The analytics payload reads the base builder and adData. Any exception is
                    // swallowed so a failed analytics call cannot stop the click report already
                    // sent.
                    try {
                        JSONObject json = new JSONObject();
                        json.put("request_id", reportBuilder.getRequestId());//请求id
                        json.put("ad_platform", reportBuilder.getPlatform());//广告平台
                        json.put("ad_id", reportBuilder.getCodeId());//广告id
                        json.put("ad_type", AppUtils2.getAdTypeName(reportBuilder.getType()));//广告类型
                        json.put("ad_code", adData.getAdCode());//广告样式
                        json.put("ad_bidding_ecpm", reportBuilder.getEcpm());//竞价ecpm
                        json.put("source", sourceTag.getSource());//广告代码位类型
                        SensorsTracker.track("adOriginalClick", json);
                    } catch (Exception e) {

                    }
                    // Returning here keeps the generic report at the end from sending the click a
                    // second time.
                    return;
                } else if (methodName.equals("onAdShow")) {
                    ReportBuilder builder = reportBuilder.clone();
                    builder.actionId(adData.getActionId())
                            .taskId(adData.getTaskId())
                            .className(groupName)
                            .methodName(methodName)
                            .requestId(sessionId)
                            .loadSecond(getElapsedSeconds())
                            .source(sourceTag.getSource())
                            .report();
                    return;
                }
            }
            // OnAdRequest 事件不在这里上报
            if (methodName.equals("OnAdRequest")) {
                return;
            }
            // Every other event, such as errors and download states, is reported with errMsg as
            // its value.
            ReportBuilder builder = reportBuilder.clone();
            builder.actionId(adData.getActionId())
                    .taskId(adData.getTaskId())
                    .className(groupName)
                    .methodName(methodName)
                    .paramValue(errMsg)
                    .loadSecond(getElapsedSeconds())
                    .source(sourceTag.getSource())
                    .report();
        }
    }

    public AdTag getSourceTag() {
        return sourceTag;
    }

    /**
     * The posted task is not removed here; after 10000 ms it calls onTimeout on whatever adLoader
     * holds at that moment.
     */
    public void startTimeoutLoad() {
        if (adLoader != null) {
            adLoader.startLoad();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper()); //主线程里发布消息
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adLoader != null) { //已超时
                        adLoader.onTimeout();
                    }
                }
            }, 10000L);
        }
    }

    public String getSlot() {
        return slot;
    }


    /**
     * Static, so it is created once on the main looper by the first startTimeoutLoad call and
     * reused by all controllers.
     */
    private static Handler mainHandler;
}
