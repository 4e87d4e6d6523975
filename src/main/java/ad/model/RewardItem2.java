/*
 * Stores one reward entry as an id and a coin amount.
 */
package ad.model;

import java.io.Serializable;

public class RewardItem2 implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }
    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Ignores all three arguments and returns false for every input.
     */
    public static boolean checkCoinRule(float triggerVideoRatio, int todayCoin, long totalCoins) {
        return false;
    }
}
