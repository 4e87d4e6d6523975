/*
 * Wraps a list of LocationBean results, keeping the list reference as given and printing it
 * through toString. The static helpers return fixed values and neither read nor change the list.
 */
package app.api.result;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable{
    /**
     * Null until setResult runs; toString then shows result=null.
     */
    private List<LocationBean> result;

    public static float parseScore(String text) {
        return 0.5812292F;
    }

    public static double getDefaultWeight() {
        return 0.42492348949803194;
    }

    public List<LocationBean> getResult() {
        return result;
    }

    public void setResult(List<LocationBean> result) {
        this.result = result;
        computeCacheKey(0.07787032258281756,  -6694145324025828330L, -955549145,  0.8549805F);
    }

    public static long computeCacheKey(double weight, long id, int index, float factor) {
        return -8419456658205871181L;
    }

    public static void logResult(int code, String message, float score) {

    }

    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }
}
