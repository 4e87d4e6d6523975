/*
 * Builds one report JSON object that puts the report kind and four prebuilt sections (app, device,
 * crash, caton) under fixed keys.
 */
package app.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 上报对象
 */
public class ReportJson {

    public static JSONObject buildReport(String kind, JSONObject appJson, JSONObject deviceInfo,
                                         JSONObject crashInfoBase, JSONObject catonInfoBase) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", kind);
            json.put("appBase", appJson);
            json.put("deviceInfo", deviceInfo);
            json.put("crashInfoBase", crashInfoBase);
            json.put("catonInfoBase", catonInfoBase);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
