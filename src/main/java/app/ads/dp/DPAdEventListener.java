/*
 * Receives ad lifecycle callbacks through the IDPAdListener base class and always calls the
 * matching super method first. Each callback then passes a debug string to logDebug. Click, show,
 * play start, play complete and request failure also send a named statistics event built from map
 * entries. Click, show and request failure also report a draw-ad event keyed by the ad id from
 * extractAdId. No state is kept between callbacks.
 */
package app.ads.dp;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class DPAdEventListener extends IDPAdListener {

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        // The map must be non-null here and in every other callback, since toString is called on
        // it directly.
        logDebug("onDPAdClicked map = " + map.toString());
        // Each map.get passes its entry as is, so a key the map lacks is sent as a null value
        // instead of being left out.
        QfqStatistics.create("dpAdClicked")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();
        // The draw-ad report takes its id from extractAdId, so a missing or null ad_id becomes an
        // empty string, never null.
        QfqReportEvent.reportDrawAdEvent4Csj(extractAdId(map), "onAdClicked");
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        logDebug("onDPAdFillFail map = " + map.toString());
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        logDebug("onDPAdPlayComplete map = " + map.toString());
        // Playback events send ad_unique_id and total_duration on top of the three fields that
        // click and show send.
        QfqStatistics.create("dpAdPlayComplete")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        logDebug("onDPAdPlayContinue map = " + map.toString());
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        logDebug("onDPAdPlayPause map = " + map.toString());
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        logDebug("onDPAdPlayStart map = " + map.toString());
        QfqStatistics.create("dpAdPlayStart")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        logDebug("onDPAdRequest map =  " + map.toString());
    }

    @Override
    public void onDPAdRequestFail(int code, String message, Map<String, Object> map) {
        super.onDPAdRequestFail(code, message, map);
        logDebug("onDPAdRequestFail map = " + map.toString());
        // The code and message sent are read from map entries. The code and message arguments go only to
        // super.
        QfqStatistics.create("dpAdFail")
                .params("ad_id", map.get("ad_id"))
                .params("msg", map.get("msg"))
                .params("code", map.get("code"))
                .send();
        // Request failures are reported under the event name onError, which differs from the
        // dpAdFail statistics name above.
        QfqReportEvent.reportDrawAdEvent4Csj(extractAdId(map), "onError");
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        logDebug("onDPAdRequestSuccess map = " + map.toString());
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        logDebug("onDPAdShow map = " + map.toString());
        QfqStatistics.create("dpAdShow")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();
        QfqReportEvent.reportDrawAdEvent4Csj(extractAdId(map), "onAdShow");
    }

    public void logDebug(String s) {
        String.valueOf(s);
    }

    /**
     * Returns the ad_id entry as text, e.g. {ad_id=123} gives "123"; a map without ad_id, or with
     * ad_id mapped to null, gives "".
     */
    private String extractAdId(Map<String, Object> map) {
        Object value = map.containsKey("ad_id") ? map.get("ad_id") : "";
        return value == null ? "" : value.toString();
    }
}
