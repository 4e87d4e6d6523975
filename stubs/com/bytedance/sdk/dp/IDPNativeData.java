/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp: short video, news, live, drama): plain, no content service. */
package com.bytedance.sdk.dp;

/** One news item a user liked or favoured. */
public interface IDPNativeData {
    boolean isLike();

    boolean isFavor();
}
