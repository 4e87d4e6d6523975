package callback;

import org.json.JSONObject;

/**
 * Receives an A/B test's parameters, or null when there are none.
 */
public interface AbTestCallback {
    void onResponse(JSONObject response);
}
