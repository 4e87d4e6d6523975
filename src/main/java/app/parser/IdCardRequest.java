/*
 * Turns the idcard OCR JSON for one card side into an IdCardResult: a non-zero error_code becomes
 * an ApiException, otherwise each field is read from words_result under the Chinese label printed
 * on the card.
 */
package app.parser;

import org.json.JSONException;
import org.json.JSONObject;

import app.exception.ApiException;
import api.result.IdCardResult;

/**
 * Parses the OCR idcard response for one card side ("front" or "back") into IdCardResult.
 */
public class IdCardRequest implements Parser<IdCardResult> {

    /**
     * Stored on every result as given; the parser never checks it against the reply.
     */
    private final String idCardSide;

    public IdCardRequest(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    @Override
    public IdCardResult parse(String content) throws ApiException {
        try {
            JSONObject object = new JSONObject(content);
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new ApiException(object.optInt("error_code"), object.optString("error_msg"));
            }
            IdCardResult result = new IdCardResult();
            result.setLog_id(object.optLong("log_id"));
            result.setIdCardSide(idCardSide);
            result.setWordsResultNumber(object.optInt("words_result_num"));
            // optJSONObject lets a reply without words_result through: the result keeps log_id,
            // side and count, and all card fields stay unset.
            JSONObject words = object.optJSONObject("words_result");
            if (words != null) {
                result.setName(wordsOf(words, "姓名"));
                result.setGender(wordsOf(words, "性别"));
                result.setEthnic(wordsOf(words, "民族"));
                result.setBirthday(wordsOf(words, "出生"));
                result.setAddress(wordsOf(words, "住址"));
                result.setIdNumber(wordsOf(words, "公民身份号码"));
            }
            return result;
        } catch (JSONException ex) {
            // Only malformed JSON or a non-integer error_code reaches here; missing fields
            // elsewhere fall back to defaults instead of throwing.
            throw new ApiException(283505, "Server illegal response " + content);
        }
    }

    private static String wordsOf(JSONObject words, String key) {
        JSONObject item = words.optJSONObject(key);
        // An absent label gives null, while a label object lacking "words" gives an empty string,
        // since optString defaults to "".
        return item == null ? null : item.optString("words");
    }
}
