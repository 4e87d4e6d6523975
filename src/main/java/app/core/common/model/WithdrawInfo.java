/*
 * One withdrawal option: coin and remain amounts, supported platforms and extra CheckinReward
 * data; the first three fields are deprecated.
 */
package app.core.common.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("FieldCanBeLocal")
public class WithdrawInfo {
    @Deprecated
    public String message; // 不可提现原因
    @Deprecated
    public int status;  // 不可提现狀態 10001 現金不足， 10003 未達到每日觀看視頻次數限制
    @Deprecated
    public boolean isMeetViewCount; //是否满足每天看视频数量要求

    public int coin;
    public int remain;  // 现金
    /**
     * Read from the JSON key drawtypesupport.
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform; // 提现平台支持状态

    public CheckinReward additional; // 奖励视频信息及多倍信息
}
