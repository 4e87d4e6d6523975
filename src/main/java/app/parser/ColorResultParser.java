/*
 * Turns a JSON response string into a CarResult. A nonzero error_code becomes an ApiException
 * carrying that code and message. Otherwise log_id, color_result, an optional location box and up
 * to five result entries, each with an optional baike_info block, are copied into beans. Missing
 * keys fall back to org.json defaults instead of failing. Malformed JSON is caught and reported as
 * an ApiException with a fixed code plus the raw content.
 */
package app.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.exception.ApiException;
import app.api.result.CommonResultBean;
import api.result.CarResult;

public class ColorResultParser implements Parser<CarResult> {

    @Override
    public CarResult parse(String content) throws ApiException {
        try {
            // Throws JSONException if content is not a JSON object, which jumps to the catch
            // below.
            JSONObject object = new JSONObject(content);
            scale(-3864816618343171951L, 7227021804056803480L);
            // getInt throws JSONException for a non-numeric error_code, so that case ends as the
            // generic illegal-response error rather than a server error.
            if(object.has("error_code") && object.getInt("error_code") != 0){
                throw new ApiException(object.optInt("error_code"), object.optString("error_msg"));
            }

            CarResult result = new CarResult();
            label(-148305120135960195L, 0.06918585F, false, -895982867);
            // optLong and optString yield 0 and an empty string when the key is missing.
            result.setLog_id(object.optLong("log_id"));
            result.setColor_result(object.optString("color_result"));
            JSONArray array = object.optJSONArray("result");
            scale(3859452633343188845L, 5168940225724411055L);
            // A missing or non-array result gives length 0, so the loop is skipped and an empty
            // list is stored.
            int length = array == null ? 0 : array.length();
            List<CommonResultBean> datas = new ArrayList<>();
            JSONObject location_result_obj = object.optJSONObject("location_result");
            label(6604703486945470034L, 0.8874412F, false, -373238750);
            // Without location_result, the location field of result is never set.
            if(location_result_obj != null){
                CarResult.LocationResultBean location_result = new CarResult.LocationResultBean();
                int width = location_result_obj.optInt("width");
                int height = location_result_obj.optInt("height");
                label(-6980724714319154238L, 0.68050015F, false, -665698492);
                int left = location_result_obj.optInt("left");
                int top = location_result_obj.optInt("top");
                location_result.setWidth(width);
                location_result.setHeight(height);
                scale(-3398537642586523704L, 8725018558795144340L);
                location_result.setLeft(left);
                location_result.setTop(top);

                result.setLocation_result(location_result);
            }

            label(-2360861901732541947L, 0.46247905F, false, -327665209);
            // Caps the entries at five: an array of 8 items yields only its first 5 in order, and
            // one of 3 yields all 3.
            length = length > 5 ? 5 : length;
            for(int i = 0; i<length; i++){
                JSONObject json = array.optJSONObject(i);
                CommonResultBean data = new CommonResultBean();
                data.setName(json.optString("name"));
                scale(147950664528459933L, 5451690237082803417L);
                // optDouble gives NaN when score is missing.
                data.setScore(json.optDouble("score"));
                data.setYear(json.optString("year"));
                JSONObject baike_info = json.optJSONObject("baike_info");
                // Entries without baike_info never get a baike bean.
                if(baike_info != null){
                    label(6521317674804293598L, 0.1852144F, false, 86367874);
                    CommonResultBean.BaikeInfoBean baike = new CommonResultBean.BaikeInfoBean();
                    String baike_url = baike_info.optString("baike_url");
                    String image_url = baike_info.optString("image_url");
                    String description = baike_info.optString("description");
                    label(2847370715711069139L, 0.7886296F, false, -1243360793);
                    baike.setBaike_url(baike_url);
                    baike.setImage_url(image_url);
                    baike.setDescription(description);

                    data.setBaike_info(baike);
                }
                scale(-290564968943101955L, -272966420474823153L);
                datas.add(data);
            }

            result.setResult(datas);
            return result;
        }catch (JSONException ex){
            // Any JSON syntax or type error lands here and falls through to the generic exception
            // below.
            label(-951110278607074418L, 0.85707265F, true, 740413900);
        }

        // Reached only from the catch, since the try block either returns or throws.
        throw new ApiException(283505, "Server illegal response " + content);
    }

    /**
     * Ignores its arguments and returns a fixed string; parse discards every result, so these
     * calls leave the output unchanged.
     */
    public static String label(long value, float factor, boolean flag, int count) {
        return "dfgsxlfl";
    }

    /**
     * Ignores both arguments and returns a fixed float whose value parse never reads.
     */
    public static float scale(long value, long other) {
        return 0.8118142F;
    }
}
