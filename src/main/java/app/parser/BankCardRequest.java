/*
 * Turns the bankcard OCR JSON into a BankCardResult: a non-zero error_code becomes an ApiException
 * with the server's code and message, otherwise the card fields come from the "result" object and
 * log_id from the top level.
 */
package app.parser;

import org.json.JSONException;
import org.json.JSONObject;

import app.exception.ApiException;
import api.result.BankCardResult;

/**
 * Parses the OCR bankcard response ("result" object) into BankCardResult.
 */
public class BankCardRequest implements Parser<BankCardResult> {

    @Override
    public BankCardResult parse(String content) throws ApiException {
        try {
            JSONObject object = new JSONObject(content);
            // A missing error_code, or 0, counts as success.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new ApiException(object.optInt("error_code"), object.optString("error_msg"));
            }
            // getJSONObject throws when "result" is absent, so such a reply, like unparseable
            // text, ends as ApiException 283505 carrying the raw content.
            JSONObject data = object.getJSONObject("result");
            BankCardResult result = new BankCardResult();
            result.setLog_id(object.optLong("log_id"));
            result.setBankCardNumber(data.optString("bank_card_number"));
            // A missing bank_card_type reaches fromId as 0.
            result.setBankCardType(BankCardResult.BankCardType.fromId(data.optInt("bank_card_type")));
            result.setBankName(data.optString("bank_name"));
            result.setHolderName(data.optString("holder_name"));
            result.setValidDate(data.optString("valid_date"));
            return result;
        } catch (JSONException ex) {
            throw new ApiException(283505, "Server illegal response " + content);
        }
    }
}
