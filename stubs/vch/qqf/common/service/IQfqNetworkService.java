// Stand-in for the maker's private SDK vch.qqf.common (IQfqNetworkService): network service the app registers.
package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService {
    <T> void post(String tag, String url, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void get(String tag, String url, JSONObject params, IQfqNetworkCallback<T> callback);

    String getVersion();

    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T model);

        void onError(String message);

        void onExtResponse(JSONObject ext);

        void onFinish(boolean success);
    }
}
