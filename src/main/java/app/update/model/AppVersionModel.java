package app.update.model;

import com.google.gson.Gson;

import org.json.JSONObject;

import ad.model.BaseResponse;

/**
 * The "appupdate" answer: the envelope (status, msg) and the latest version in model.
 */
public class AppVersionModel extends BaseResponse {

    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    /**
     * Fills this object from the answer and returns it.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        if (obj == null) {
            return this;
        }
        setStatus(obj.optInt("status"));
        setMsg(obj.optString("msg"));
        JSONObject modelObj = obj.optJSONObject("model");
        model = modelObj == null ? null : new Gson().fromJson(modelObj.toString(), UpdateModel.class);
        return this;
    }
}
