/*
 * Serializable value holder for a reward popup: an integer amount, a display string and a flag for
 * whether to show a reward tip. Each setter returns the same instance, so several setters can be
 * chained in one expression.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {

    private int yuanBao;
    private String rewardStr;
    private boolean needShowRewardTip;
    private int yuanBaoPosX;
    private int yuanBaoPosY;

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        return this;
    }
}
