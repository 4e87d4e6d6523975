package sdk.api;

import android.content.Context;

import callback.InitCallback;

/**
 * Access to the content SDK: callers ask for it to be started and hear when it is ready.
 */
public interface ContentSdk {
    void requestInit(Context context, InitCallback callback);
}
