/*
 * Turns a face-image action reply into an ImageResult with Gson, throwing ApiException with code
 * -1 when the body is not a JSON object holding a Response object, or when Response carries an
 * Error.
 */
package request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import api.model.ImageResult;
import app.exception.ApiException;
import app.parser.Parser;

/**
 * Parses the reply of the cloud face-image actions (FaceCartoonPic, ChangeAgePic):
 * {"Response":{"ResultImage":..,"ResultUrl":..,"RequestId":..}}, or an error as
 * {"Response":{"Error":{"Code":..,"Message":..}}}.
 */
public class RequestConfig implements Parser<ImageResult> {

    @Override
    public ImageResult parse(String content) throws ApiException {
        JsonObject response;
        try {
            // Malformed JSON, a top level that is not an object, or a Response that is not an
            // object all raise a RuntimeException in Gson, which becomes the illegal-response
            // error.
            response = JsonParser.parseString(content).getAsJsonObject().getAsJsonObject("Response");
        } catch (RuntimeException e) {
            throw new ApiException(-1, "Server illegal response " + content);
        }
        // getAsJsonObject gives null when the Response key is absent, which is reported the same
        // way.
        if (response == null) {
            throw new ApiException(-1, "Server illegal response " + content);
        }
        JsonObject error = response.getAsJsonObject("Error");
        if (error != null) {
            // A missing Code or Message falls back to empty text, so the thrown message is never
            // null.
            String code = error.has("Code") ? error.get("Code").getAsString() : "";
            String message = error.has("Message") ? error.get("Message").getAsString() : "";
            throw new ApiException(-1, code + " " + message);
        }
        // Gson fills ImageResult from Response's fields by name.
        return new Gson().fromJson(response, ImageResult.class);
    }
}
