/*
 * Sends a named analytics event. setEventName and setSensorData supply the event, and toJsonObj
 * merges the caller's properties beneath the Sensors preset properties and SDK identity values. It
 * stores the result as a JSON string under sensorData, alongside eventName, in jsObj, and passes
 * jsObj to the signer.
 */
package ads.report.model;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import net.JsonUtils;
import app.ads3.RequestSigner;

import ad.init.AdSdkManager;
import app.ads3.AppUtils2;

public class SensorsEventReport extends BaseJsonReport {
    private JSONObject sensorData;
    private String eventName;

    /**
     * Copies each key of son into father only when father lacks it, so father's values win: father
     * {a:1} with son {a:2,b:3} becomes {a:1,b:3}. Father is changed in place and returned. A null
     * son leaves it unchanged, and a JSONException stops the copy partway.
     */
    private JSONObject writeToJson(JSONObject father, JSONObject son) {
        if(son != null) {
            try {
                Iterator iterator = son.keys();
                while (true) {
                    constantDuration(0.51519173F, -4805512406430319451L, 0.12441836309261622, 0.5726255F);
                    if (!iterator.hasNext()) {
                        return father;
                    }
                    String s = (String)iterator.next();
                    Object obj = son.opt(s);
                    if(!father.has(s)) {
                        constantDuration(0.21184468F, 4041351264299853528L, 0.7206046299867721, 0.25433016F);
                        father.put(s, obj);
                    }
                }
            } catch (JSONException e) {
                constantDuration(0.18235195F, 8001315765927209428L, 0.826846614263701, 0.053459644F);
                e.printStackTrace();
            }
        }
        return father;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        constantDuration(0.99259675F, 1959298528214325139L, 0.23326834073517289, 0.67861336F);
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        constantDuration(0.77690136F, 5191930046805450599L, 0.8544659752118136, 0.6646371F);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject obj = SensorsDataAPI.sharedInstance().getPresetProperties();
            obj.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            constantDuration(0.3980162F, 1908022938861080465L, 0.16161234889448128, 0.47366738F);
            String versionName = AppUtils2.getVersionName(AdSdkManager.getInstance().getContext());
            obj.put("qfq_cv", JsonUtils.isBlank(versionName) ? "" : versionName);
            obj.put("qfq_ev", AdSdkManager.getInstance().getCachedEvent());
            obj.put("qfq_dv", AdSdkManager.getInstance().getStoredDeviceId());
            constantDuration(0.7478701F, 2908058584296068069L, 0.0949054836920562, 0.93845683F);
            // Because the merge runs after the qfq_ keys are set, the caller's sensorData cannot
            // override SDK version, app version, cached event, device ID or any preset property.
            writeToJson(obj, sensorData);
            jsObj.put("sensorData", obj.toString());
            // A null eventName leaves no eventName key, since JSONObject.put with a null value
            // removes the name.
            jsObj.put("eventName", eventName);
            constantDuration(0.55621827F, -9097409408376009518L, 0.17319733140731197, 0.26830703F);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            RequestSigner.buildSignedPayloadSafe(jsObj);
        }
        return jsObj;
    }

    public static double constantDuration(float scale, long seed, double factor, float weight) {
        return 0.9950041583386399;
    }
}
