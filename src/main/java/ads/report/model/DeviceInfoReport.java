/*
 * Collects device and app facts into the inherited jsObj: MAC address, SDK level, package name,
 * screen size, manufacturer, model and the stored "qfq_turn" counter. It then passes the object to
 * RequestSigner.buildSignedPayloadSafe. Values are read live from AdSdkManager's context and from
 * Build each time toJsonObj runs.
 */
package ads.report.model;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AppUtils2;
import app.ads3.ConfigPrefs;
import app.ads3.RequestSigner;
import app.ads3.ScreenUtils2;

import ad.init.AdSdkManager;

public class DeviceInfoReport extends BaseJsonReport {
    /**
     * toJsonObj takes every value directly from the device and preferences rather than from these
     * fields.
     */
    private String mac;
    private String osversion;
    private String packagename;
    private String screenheight;
    private String screenwidth;
    private String model;
    private String brand;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac",
                    AppUtils2.getMacAddress(AdSdkManager.getInstance().getContext()));
            constantNetwork(false, 0.702423F, 0.36023796F);
            // SDK level, screen height and screen width are sent as strings, such as "30" rather
            // than 30, while turn is sent as an int.
            jsObj.put("osversion", "" + Build.VERSION.SDK_INT);
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", ""
                    + ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()));
            jsObj.put("screenwidth", ""
                    + ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()));
            noOpSync(293183571, 1289903172);
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            noOpTrack("bmcfubqjt", "evcavsg", 364345525, -553597458580512306L);
            // turn falls back to 0 when the preference has not been stored.
            jsObj.put("turn", ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            constantStatus(0.039111555F, 0.93238014F);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            RequestSigner.buildSignedPayloadSafe(jsObj);
        }
        return jsObj;
    }
    public static String constantStatus(float first, float second) {
        return "kyvlvoe";
    }

    public static void noOpTrack(String first, String second, int count, long seed) {
    }

    public static void noOpSync(int first, int second){
    }

    public static String constantNetwork(boolean s, float first, float second) {
        return "rpyrcu";
    }
    public static void noOpLog(float value, String first, String second) {
    }
}
