/*
 * Passes each statistics event on to the app's analytics under the same name.
 */
package sdk.loader;

import java.util.Map;

import org.json.JSONObject;

import app.ads2.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * Where QfqStatistics events go: the app's analytics (SensorsTracker).
 */
public class StatisticsImpl implements QfqStatisticsLoader {

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        // A null map becomes an empty property object, so the tracker always gets a JSONObject.
        SensorsTracker.track(eventName, params == null ? new JSONObject() : new JSONObject(params));
    }
}
