package ad.model;

import org.json.JSONObject;

/**
 * A server reply (status, msg, ext from BaseResponse) that can fill itself from its JSON object.
 */
public abstract class JsonBean extends BaseResponse {

    public abstract JsonBean jsonObjToJavaBean(JSONObject jsonObject);
}
