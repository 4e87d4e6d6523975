/*
 * Turns the general_basic OCR JSON into a GeneralResult: a non-zero error_code becomes an
 * ApiException, otherwise it keeps log_id, the count and one WordSimple per element of
 * words_result, in the server's order.
 */
package app.parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.exception.ApiException;
import api.result.GeneralResult;

/**
 * Parses the OCR general_basic response (文字识别) into GeneralResult, one entry per text line.
 */
public class IdentifyRequest implements Parser<GeneralResult> {

    @Override
    public GeneralResult parse(String content) throws ApiException {
        try {
            JSONObject object = new JSONObject(content);
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new ApiException(object.optInt("error_code"), object.optString("error_msg"));
            }
            GeneralResult result = new GeneralResult();
            result.setLog_id(object.optLong("log_id"));
            // Copied from the server rather than counted, so it may differ from the size of the
            // list built below.
            result.setWords_result_num(object.optInt("words_result_num"));
            JSONArray array = object.optJSONArray("words_result");
            List<GeneralResult.WordSimple> words = new ArrayList<>();
            // A missing array yields an empty list, never null.
            int length = array == null ? 0 : array.length();
            for (int i = 0; i < length; i++) {
                // An element that is not an object still adds an entry with null words, so
                // positions stay aligned with the array.
                JSONObject json = array.optJSONObject(i);
                GeneralResult.WordSimple word = new GeneralResult.WordSimple();
                word.setWords(json == null ? null : json.optString("words"));
                words.add(word);
            }
            result.setWords_result(words);
            return result;
        } catch (JSONException ex) {
            throw new ApiException(283505, "Server illegal response " + content);
        }
    }
}
