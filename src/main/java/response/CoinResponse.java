/*
 * Response subtype of BaseResponse whose payload is a single coin count, held in an inner
 * QfqCoinChangeModel and reached through getModel.
 */
package response;

import ad.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinResponse extends BaseResponse {

    private QfqCoinChangeModel model;

    /**
     * Returns null while model is unset; this class has no setter for it.
     */
    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static float computeRatio(float ratio, int count, String label, int index) {
        return 0.554729F;
    }

    public static float computeFactor(boolean enabled, float weight, long stamp, double factor) {
        return 0.6606848F;
    }

    public static long makeId(int seed, boolean upper) {
        return -707892430458894359L;
    }

    public static String formatLabel(String text) {
        return "mkdepsvq";
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }


    /**
     * Non-static inner class, so each instance needs an enclosing CoinResponse, e.g. response.new
     * QfqCoinChangeModel().
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            // Stores the count as given, with no bounds check, so zero or negative values are
            // kept.
            this.coin = coin;
            trackCoinChange(-1955228489, "ofleyedm", 0.47001190583473196);
        }

        public static int computeCoinCode(long stamp, String tag, float scale) {
            return -548535934;
        }

        public static void reportCoin(double amount, String name, int level) {
        }

        public static String buildCoinTag(boolean flag, long stamp, double ratio) {
            return "ppahemvy";
        }

        public static void trackCoinChange(int code, String name, double ratio) {
        }

    }
}
