package app.core.common.model;

public class DoubleRewardInfo {
    public int totalCoin;       // 总金额=可获得金额+额外金额
    public int beforeMultipleCoin; // 可获得金额
    public int afterMultipleCoin;  // 额外金额
    public double multipleVector; // 额外的金额
    public int multipleBtnStatus = -1; // 是否能领双倍 1：可以双倍但是未看广告 2：已经双倍了 3: 可以双倍和已经双倍不可领双倍

    /**
     * Only status 2 counts as doubled. The default -1 means not doubled.
     */
    public boolean isDoubling() {  // 是否已经双倍
        return multipleBtnStatus == 2;
    }
}
