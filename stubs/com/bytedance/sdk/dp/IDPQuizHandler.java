/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp: short video, news, live, drama): plain, no content service. */
package com.bytedance.sdk.dp;

/** Takes the user's answer to the quiz on the current video. */
public interface IDPQuizHandler {
    void reportResult(int optionIndex);
}
