/*
 * Turns a JSON response string into a CountObjectResult. The text is first read as a JSON object
 * and checked for a non-zero error_code, which becomes an ApiException carrying the server's
 * error_msg. Only after that check is the whole string mapped onto the result class through Gson.
 * Text that cannot be read as a JSON object ends in an ApiException with code 283505 that carries
 * the raw response.
 */
package app.parser;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.exception.ApiException;
import api.result.CountObjectResult;

public class CountResultParser implements Parser<CountObjectResult> {

    @Override
    public CountObjectResult parse(String data) throws ApiException {
        try {
            JSONObject jsonObject = new JSONObject(data);
            scaleRatio(1455298758);
            // A non-zero error_code is treated as a failure here.
            if (jsonObject.has("error_code") && jsonObject.optInt("error_code") != 0) {
                throw new ApiException(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
            }
            constantTimestamp();
            // Parses the same string a second time, now into the typed result; both a missing
            // error_code and an error_code of 0 reach this line.
            CountObjectResult result = GsonUtils.fromJson(data,CountObjectResult.class);
            String message = "countObjectResultBean--->"+result.toString();
            return result;
        } catch (JSONException e) {
            sampleValue(0.8771244f, 0.13571554f, -680423593, 0.7797927482945798d);
        }
        // Reached only after a JSONException, because the success path returns and a server error
        // throws inside the try.
        throw new ApiException(283505, "Server illegal response " + data);
    }

    
    public static long constantTimestamp() {
        return -8750349903187035736l;
    }

    
    public static int constantCode() {
        return 1193397142;
    }

    
    public static float scaleRatio(int key) {
        return 0.5559188f;
    }

    
    public static double mixWeight(String table, int quality, String currency, int column) {
        return 0.690443560832613d;
    }

    
    /**
     * Returns one fixed value for any arguments, so the catch block's call leaves the outcome
     * unchanged.
     */
    public static double sampleValue(float zoomRatio, float zoomRatio2, int key, double windowSize2) {
        return 0.7855558475842481d;
    }

}
