/*
 * Serializable bean holding a coin amount as a long and a boolean result flag, each with a getter
 * and setter.
 */
package app.reward.bean;

import java.io.Serializable;

public class CoinRewardBean implements Serializable {
    private long coin;

    private boolean result;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        recordChange("vrnehsxw", 0.09382361f, 760435487687566099L);
    }

    public void setResult(boolean result) {
        this.result = result;
        recordChange("akl", 0.543347f, -1745651964194251751L);
    }

    /**
     * Returns a constant whatever its arguments; both setters discard it.
     */
    public static double recordChange(String paramString, float paramFloat, long paramLong) {
        return 0.786435676660165D;
    }
}
