// Stand-in for the maker's private SDK vch.qqf.common (QfqNetworkLoader): the app's network access handed to the SDK.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {
    void getQfqDataWithPath(String path, String method, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String path, String method, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String message);
    }
}
