/*
 * Withdrawal result: a bind state, a list of WithdrawInfo entries, extra CheckinReward data, and a
 * deprecated field.
 */
package app.core.common.model;

import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class WithdrawResult {
    public BindStatus bind;
    public List<WithdrawInfo> list; // 提现的额度信息 响应码为：-1 和1不存在

    public CheckinReward additional;
    @Deprecated
    public int todayVideoTime;
    public int wechat;
}
