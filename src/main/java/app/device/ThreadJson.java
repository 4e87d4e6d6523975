/*
 * Builds one JSON object for one thread from its number, stack count, name, crash flag and stack
 * array.
 */
package app.device;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 添加线程信息到JSON
 */
public class ThreadJson {

    public static JSONObject buildThreadInfo(long threadNo, int stackCount, String name,
                                             boolean crashThread, JSONArray stacks) {
        JSONObject json = new JSONObject();
        try {
            json.put("threadNo", threadNo);
            json.put("stackCount", stackCount);
            json.put("threadName", name);
            json.put("crashed", crashThread);
            json.put("stacks", stacks);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
