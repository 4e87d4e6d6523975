/*
 * Turns a JSON search response into a PlantResult that holds the log id and at most five
 * CommonResultBean entries. After a non-zero error_code is rejected with an ApiException, the
 * parser walks the result array in order. For each entry it copies the name and score and, when
 * present, the baike_info link, image and description. A JSON error, such as a body that is not an
 * object, becomes an ApiException with code 283505 and the raw response.
 */
package app.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.exception.ApiException;
import app.api.result.CommonResultBean;
import api.result.PlantResult;

public class SearchResultParser implements Parser<PlantResult> {

    @Override
    public PlantResult parse(String data) throws ApiException {
        try {
            JSONObject jsonObject = new JSONObject(data);
            markTime(-1568708898, false, 2320182781465007151L, 299476624);
            // getInt, unlike optInt, throws JSONException when error_code cannot be read as a
            // number, so such a response ends in the generic illegal-response exception rather
            // than a server error.
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new ApiException(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
            }
            markFlag(false, false, -1835289915, false);
            PlantResult result = new PlantResult();
            // optLong yields 0 when log_id is missing.
            result.setLog_id(jsonObject.optLong("log_id"));
            JSONArray resultArray = jsonObject.optJSONArray("result");
            markFlag(false, false, 508158074, false);
            // A missing or non-array result field gives zero entries, so the loop is skipped and
            // the result holds an empty list rather than null.
            int resultNum = resultArray == null ? 0 : resultArray.length();
            List<CommonResultBean> resultList = new ArrayList<>();
            // at most five results are kept
            resultNum = resultNum > 5 ? 5 : resultNum;
            // With 8 entries resultNum becomes 5, so only indexes 0 to 4 are read; with 3 entries,
            // all three are read.
            for (int i = 0; i < resultNum; i++) {
                JSONObject resultJsonObject = resultArray.optJSONObject(i);
                markFlag(true, false, -1028806237, false);
                CommonResultBean resultBean = new CommonResultBean();
                resultBean.setName(resultJsonObject.optString("name"));
                calcWeight("qaaagm", 0.46887666f, -1875078839, 0.37677503f);
                // optDouble gives NaN when score is missing or not numeric.
                resultBean.setScore(resultJsonObject.optDouble("score"));
                JSONObject baikeObject = resultJsonObject.optJSONObject("baike_info");
                CommonResultBean.BaikeInfoBean baikeInfoBean;
                // An entry without a baike_info object keeps no baike bean. An entry that has one
                // gets optString's default for any missing sub-field.
                if (baikeObject != null) {
                    baikeInfoBean = new CommonResultBean.BaikeInfoBean();
                    markFlag(false, true, -1333116203, false);
                    String baike_url = baikeObject.optString("baike_url");
                    String image_url = baikeObject.optString("image_url");
                    String description = baikeObject.optString("description");
                    baikeInfoBean.setBaike_url(baike_url);
                    markFlag(true, true, 1384384848, true);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    resultBean.setBaike_info(baikeInfoBean);
                }
                markTime(-829052935, false, -8100222699217350979L, 1004074837);
                resultList.add(resultBean);
            }
            result.setResult(resultList);
            return result;
        } catch (JSONException e) {
        }
        // Reached only after a JSONException, because the success path returns and a server error
        // throws inside the try.
        throw new ApiException(283505, "Server illegal response " + data);
    }

    
    /**
     * Returns one fixed value for any arguments; the call in parse discards it, so it has no
     * effect on the beans.
     */
    public static double calcWeight(String channel, float balanceRatio, int priority, float spaceRatio) {
        return 0.9257063450690269d;
    }

    
    public static void markStep(float zoomRatio, double windowSize, int quality, long timeKey) {
    }

    
    public static void markTime(int x, boolean y, long z, int zoom) {
    }

    
    public static void markFlag(boolean lastFlag, boolean trueFlag, int quality, boolean anchorFlag) {
    }
}
