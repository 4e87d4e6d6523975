package app.service;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * The same event may come with Bundle or JSONObject parameters, so both overloads must be
 * implemented.
 */
public interface EventV3Listener {

    /**
     * onEventV3 event with Bundle type params
     */
    public void onEventV3(String eventName, Bundle params);

    /**
     * onEventV3 event with JSONObject type params
     */
    public void onEventV3(String eventName, JSONObject params);
}
