/*
 * Forwards each ad event the SDK reports to analytics as one "ad_event", with its ids, error code
 * and event type as properties.
 */
package sdk.loader;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.SensorsTracker;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Where the SDK's ad events go: an "ad_event" analytics event with the ad's ids and outcome.
 */
public class ReportEventImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String entryId, String requestId, String errorCode, String eventType, String networkId) {
        JSONObject properties = new JSONObject();
        try {
            // The keys are fixed strings and the values are strings, so put has nothing to reject
            // here; a null argument only leaves that key out.
            properties.put("entry_id", entryId)
                    .put("request_id", requestId)
                    .put("error_code", errorCode)
                    .put("event_type", eventType)
                    .put("network_id", networkId);
        } catch (JSONException ignored) {
        }
        SensorsTracker.track("ad_event", properties);
    }
}
