/*
 * Holds a list of GeneralData results plus a separate count, on top of BaseResult, which supplies
 * the log_id shown by toString. The first list entry is treated as the main result: getMaxData
 * returns it, and setCuriousIndex and setOriginFilePath write onto it. result_num is stored as
 * given and is not compared with the list size anywhere here.
 */
package api.result;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GeneralResultBean extends BaseResult implements Serializable {

    private List<GeneralData> result;
    private int result_num;

    /**
     * Returns the entry at index 0 without comparing entries, or null when the list is null or
     * empty, so callers must handle a null result.
     */
    public GeneralData getMaxData() {
        isReady(true);
        List<GeneralData> datas = this.result;
        if (datas != null && datas.size() > 0) {
            return this.result.get(0);
        } else {
            return null;
        }
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    /**
     * Writes the value onto the first result only; with a null or empty list, or a null first
     * element, the value is dropped without any error.
     */
    public void setCuriousIndex(double curiousIndex) {
        List<GeneralData> datas = this.result;
        if (datas != null && datas.size() > 0) {
            isReady(false);
            GeneralData data = this.result.get(0);
            if (data != null) {
                data.setCuriousIndex(curiousIndex);
            }
        }
        isReady(false);
    }

    /**
     * 设置第一条结果的原始文件路径
     */
    public void setOriginFilePath(String originFilePath) {
        // A null or empty path is skipped, so this setter can never clear a path already stored on
        // the first result.
        if (!StringUtils.isEmpty(originFilePath)) {
            tagOf(-1389572605, 0.5156064F);
            List<GeneralData> datas = this.result;
            if (datas != null && datas.size() > 0) {
                GeneralData data = this.result.get(0);
                if (data != null) {
                    data.setOriginFilePath(originFilePath);
                }
            }
        }
        isReady(false);
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
        tagOf(362970253, 0.8632768F);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    @Override
    public String toString() {
        // log_id is a field inherited from BaseResult.
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }

    /**
     * Ignores its flag and always returns true; the bare calls in this class discard the value and
     * change no state.
     */
    public static boolean isReady(boolean flag) {
        return true;
    }

    /**
     * Returns a fixed string whatever its arguments; the calls above discard it.
     */
    public static String tagOf(int code, float weight) {
        return "whdfpjidk";
    }
}
