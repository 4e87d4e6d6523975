/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api.reward;

/** The reward a rewarded ad grants (handed to onRewardVerify). */
public interface RewardItem {
}
