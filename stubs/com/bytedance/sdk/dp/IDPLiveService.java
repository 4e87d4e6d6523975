/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp: short video, news, live, drama): plain, no content service. */
package com.bytedance.sdk.dp;

/** Live streaming: the live module is registered (always, here) before live widgets are made. */
public interface IDPLiveService {
    void registerLiveListener(LiveListener listener);

    interface LiveListener {
        void onLiveRegistered(boolean success);
    }
}
