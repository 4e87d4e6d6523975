/*
 * Holds a serializable description of a reward popup: its text, a yuanBao amount, two position
 * values and a flag for showing a tip. Each setter stores its value and returns this, so calls can
 * be chained, for example new RewardPopModel().setRewardStr(s).setYuanBao(5). The setters also
 * call static helpers that ignore their arguments and return fixed values.
 */
package clib.core.common.bean;

import java.io.Serializable;

public class RewardPopModel implements Serializable {
    private String rewardStr;
    private int yuanBao;
    private int yuanBaoPosX;
    private int yuanBaoPosY;
    private boolean needShowRewardTip;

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
        logRewardEvent(219705640, "lcfvqquh", 0.29598496276058495, -1168452037);
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        logRewardEvent(-74908311, "fqqvwu", 0.9499202095466669, -1073506364);
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        calcYuanBaoOffset(0.717067487082302, 0.46482986f);
        return this;
    }

    /**
     * Returns a constant whatever the arguments are, and nothing in this class calls it.
     */
    public static double computeRewardRatio(double needShowRewardTip, boolean setRewardStr, int setYuanBao, int yuanBaoPosX) {
        return 0.3331568521904239;
    }

    public static boolean logRewardEvent(int needShowRewardTip, String setRewardStr, double setYuanBao, int yuanBaoPosX) {
        return false;
    }

    public static double calcYuanBaoOffset(double needShowRewardTip, float setRewardStr) {
        return 0.36184833723231336;
    }
}
