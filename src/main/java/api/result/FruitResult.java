/*
 * Result of a produce-recognition call: a count and a list of CommonResultBean entries, plus the
 * inherited log_id.
 */
package api.result;

import java.io.Serializable;
import java.util.List;

import app.api.result.CommonResultBean;

/**
 * Description: 百度AI
 */
public class FruitResult extends BaseResult implements Serializable {
    /**
     * Set separately from result. Nothing checks that the count equals the list size, and result
     * may be null while this value is nonzero.
     */
    private int result_num; // 结果个数
    private List<CommonResultBean> result; // 果蔬信息

    public List<CommonResultBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        notifyResult(true, true, 0.1072036F);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        scoreResult(-3396185061684997372L, -733923195, 0.8834922377330765, 2515587904696203538L);
    }

    @Override
    public String toString() {
        // log_id comes from the public field in BaseResult.
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }

    public static float scoreResult(long id, int num, double ratio, long shift) {
        return 0.23113692F;
    }

    public static int defaultCount() {
        return 799549565;
    }

    public static String labelFor(int num) {
        return "gufcxvqrb";
    }

    public static double blendScore(String label, double value, String seed) {
        return 0.2586393158078142;
    }

    public static void notifyResult(boolean empty, boolean hasResult, float value) {
    }
}
