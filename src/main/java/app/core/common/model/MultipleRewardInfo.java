package app.core.common.model;

/**
 * Nested objects stay null when not set, so check them before reading.
 */
public class MultipleRewardInfo {
    public int coin;  //原始金峰
    public DoubleRewardInfo multipleAfterEntity; // 双倍类实体
    public MultipleConfig multiple; // 是否可领双倍实体    注意 multiple.multiple返回的是0是百分之百倍数  1:口播    2:全屏
}
