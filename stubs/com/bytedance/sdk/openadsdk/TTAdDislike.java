/* Stand-in for Pangle (com.bytedance.sdk.openadsdk, the CSJ ad SDK): plain, no ad network. */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
