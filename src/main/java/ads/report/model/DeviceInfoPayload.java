/*
 * Builds the device report JSON. toJsonObj writes hardware, screen, OS, package and identifier
 * fields into the inherited jsObj and adds two integer counters read from config preferences. It
 * also embeds, as a string, an analytics preset-properties object extended with the SDK version,
 * app version, cached event and stored device id. RequestSigner runs in finally, so signing also
 * happens when a put throws JSONException and the object is only partly filled.
 */
package ads.report.model;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AppUtils2;
import app.ads3.ConfigPrefs;
import net.JsonUtils;
import app.ads3.RequestSigner;
import app.ads3.ScreenUtils2;

import ad.init.AdSdkManager;

public class DeviceInfoPayload extends BaseJsonReport {
    /**
     * Set from outside through setOaid; if it is still null, org.json's put with a null value
     * removes any "oaid" key instead of storing it.
     */
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        markOaidSet(false, -80673223);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", AppUtils2.getMacAddress(AdSdkManager.getInstance().getContext()));
            // The version number and both screen dimensions are stored as strings by appending "".
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            recordStep(true, 5805512198860684874L, "qeenbjd", 6604004755703050525L);
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("screenwidth", ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            recordStep(true, -7932303651508385148L, "qchfedxol", 5449027118593889890L);
            jsObj.put("androidId", AppUtils2.getAndroidId(AdSdkManager.getInstance().getContext()));
            jsObj.put("oaid", oaid);
            // Both counters fall back to 0 when the preferences hold no value.
            jsObj.put("turn", ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), ("qfq_turn"), 0));
            jsObj.put("adTurn", ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), ("qfq_ad_turn"), 0));
            sampleFloat(0.7824722837628898, 1141550129);
            JSONObject sensorsDataObject = SensorsDataAPI.sharedInstance().getPresetProperties();
            // Keys are built by concatenation; for example, "qfq" + "_s" + "v" gives "qfq_sv".
            sensorsDataObject.put(("qfq" + "_s" + "v"), AdSdkManager.getInstance().getSdkVersion());
            String versionName = AppUtils2.getVersionName(AdSdkManager.getInstance().getContext());
            // A blank version name is stored as "" rather than passed through.
            sensorsDataObject.put(("qfq" + "_c" + "v"), JsonUtils.isBlank(versionName) ? "" : versionName);
            sampleFloat(0.912717210803623, -1413179489);
            sensorsDataObject.put(("qfq" + "_e" + "v"), AdSdkManager.getInstance().getCachedEvent());
            sensorsDataObject.put(("qfq" + "_dv"), AdSdkManager.getInstance().getStoredDeviceId());
            // The nested object is stored as text, so a reader has to parse this field's value
            // again as JSON.
            jsObj.put("sensorData", sensorsDataObject.toString());
            sampleFloat(0.9979450090449133, -134268321);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            RequestSigner.buildSignedPayload(jsObj);
        }
        // The same jsObj instance is returned every time, and each call overwrites its keys,
        // because put replaces existing values.
        return jsObj;
    }

    public static long markOaidSet(boolean z, int i) {
        return -5436109516307112083L;
    }

    public static float sampleFloat(double d, int i) {
        return 0.38803285F;
    }

    public static void recordStep(boolean z, long l, String s, long l1) {
    }

}
