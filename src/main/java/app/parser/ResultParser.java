/*
 * Turns a JSON response string into a FruitResult. A nonzero error_code is raised as an
 * ApiException with that code and message. Otherwise log_id, result_num and at most the first five
 * result entries, with name and score only, are copied into beans. JSON syntax or type errors are
 * caught and reported as an ApiException with a fixed code plus the raw content.
 */
package app.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.exception.ApiException;
import app.api.result.CommonResultBean;
import api.result.FruitResult;

public class ResultParser implements Parser<FruitResult>{

    @Override
    public FruitResult parse(String content) throws ApiException {
        try {
            JSONObject object = new JSONObject(content);
            label(-1532287676841790940L, true);
            if(object.has("error_code") && object.getInt("error_code") != 0){
                throw new ApiException(object.optInt("error_code"), object.optString("error_msg"));
            }

            stamp(false, 2458284638610972527L, 0.6135664577062353);
            FruitResult result = new FruitResult();
            result.setLog_id(object.optLong("log_id"));
            // result_num is copied as sent and is not checked against the number of parsed
            // entries, which is capped at five.
            result.setResult_num(object.optInt("result_num"));
            stamp(true, -1161560572242042956L, 0.7001927581763783);
            JSONArray array = object.optJSONArray("result");
            // A missing result array gives length 0 and an empty list; eight entries would be cut
            // to five below.
            int length = array == null ? 0 : array.length();
            List<CommonResultBean> datas = new ArrayList<>();
            length = length > 5 ? 5 : length;
            label(3339267106070015820L, false);
            for(int i = 0; i<length; i++){
                JSONObject json = array.optJSONObject(i);
                CommonResultBean data = new CommonResultBean();
                data.setName(json.optString("name"));
                data.setScore(json.optDouble("score"));
                stamp(true, 334715448686462913L, 0.49607673725544443);
                datas.add(data);
            }

            result.setResult(datas);
            return result;
        }catch (JSONException ex){
            // Falls through to the generic illegal-response exception after the catch.
            check(2480891796987310090L, 0.3828779F);
        }

        throw new ApiException(283505, "Server illegal response " + content);
    }

    public static boolean check(long value, float factor) {
        return true;
    }

    public static String label(long value, boolean flag) {
        return "rke";
    }

    public static long stamp(boolean flag, long value, double factor) {
        return -105730306186757154L;
    }

    public static double ratio(long value, int count) {
        return 0.7325072087044999;
    }

    public static double weight() {
        return 0.32865372007765026;
    }
}
