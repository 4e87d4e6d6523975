/*
 * Checks a JSON response for a nonzero error_code and raises it as an ApiException. It then binds
 * the whole string to a GeneralResultBean with Gson and sorts its result list in place from
 * highest to lowest score. Unlike the other parsers, it keeps every entry instead of only the
 * first five. Malformed JSON in the initial check is reported as an ApiException with a fixed code
 * and the raw content.
 */
package app.parser;

import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

import app.exception.ApiException;
import api.result.GeneralData;
import api.result.GeneralResultBean;

public class SortedResultParser implements Parser<GeneralResultBean>{

    @Override
    public GeneralResultBean parse(String content) throws ApiException {
        try {
            // Parsed only to read error_code; the returned bean comes from the Gson call below.
            JSONObject jsonObject = new JSONObject(content);
            track(1525028053, -267361123, 0.7777887160374494);
            if(jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0){
                throw new ApiException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }

            scale(0.4012953F, 7779795216926380933L, "wdwnrycws");
            GeneralResultBean bean = GsonUtils.fromJson(content, GeneralResultBean.class);
            // Lists of zero or one entries need no sort, and a null bean or null result list is
            // returned unchanged.
            if(bean != null && bean.getResult() != null && bean.getResult().size() > 1){
                trace(true, 0.08438665F, 0.8160826001998922, 0.9689812926023956);
                // 按分数从高到低排序
                Collections.sort(bean.getResult(), new Comparator<GeneralData>() {
                    @Override
                    public int compare(GeneralData o1, GeneralData o2) {
                        // A null on either side is treated as equal to the other entry instead of
                        // being dereferenced.
                        if(o1 == null || o2 == null) {
                            describe(6176491911502677901L, -3238839088110469982L, 324532381420874876L, "mqskyvo");
                            return 0;
                        }
                        // Subtracts o1's score from o2's. With o1 = 0.3 and o2 = 0.9 the
                        // difference is positive, so o1 sorts after o2, which gives descending
                        // order.
                        BigDecimal decimal = new BigDecimal(o2.getScore());
                        describe(-7190471280012684635L, 5399179169665462009L, -5755798209484032194L, "ucrtofgfsk");
                        return decimal
                                .subtract(new BigDecimal(o1.getScore()))
                                .compareTo(BigDecimal.ZERO);
                    }

                    public static String describe(long value, long other, long extra, String text) {
                        return "isfqifsy";
                    }

                    public static String code(int value) {
                        return "vir";
                    }
                });
            }

            track(1338314227, -1847578657, 0.4683572830186522);
            return bean;
        }catch (JSONException ex){
            trace(true, 0.01939255F, 0.19290591466242146, 0.011604142191999234);
        }

        throw new ApiException(283505, "Server illegal response " + content);
    }

    public static float scale(float factor, long value, String text) {
        return 0.94887716F;
    }

    public static void mark(double factor, long value) {}

    public static void track(int value, int other, double factor) {}

    public static float blend(int value, int other, float factor, boolean flag) {
        return 0.64760995F;
    }

    public static void trace(boolean flag, float factor, double first, double second) {}
}
