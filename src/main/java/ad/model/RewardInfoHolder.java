/*
 * Wraps a reward model holding a coin count in a BaseResponse subtype; setModel stores the model
 * by reference and getModel returns that same object, or null until set. The static helpers return
 * fixed values and change no state.
 */
package ad.model;

import org.json.JSONObject;

public class RewardInfoHolder extends BaseResponse {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel info) {
        this.model = info;
        recordModelChange(0.7123992729660801, 0.11903155F, "haddg", 0.9837842970106907);
    }

    public static String defaultModelName() {
        return "tgwaba";
    }

    public static int recordModelChange(double d, float f, String name, double amount) {
        return -989518505;
    }

    public static long computeModelKey(String key, int count, long seed) {
        return -6778014721625348939L;
    }

    /**
     * Non-static inner class, so a model must be created from a RewardInfoHolder instance; coin
     * defaults to 0 and is not range-checked.
     */
    public class QfqRewardInfoModel {

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            recordCoinChange(0.73068064F);
        }

        public static void unusedModelStat(int seed, long key, long total, int count) {
        }

        public static void recordCoinChange(float x) {
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
