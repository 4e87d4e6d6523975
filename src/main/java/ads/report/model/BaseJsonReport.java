/*
 * Base for report payloads. The constructor creates the shared jsObj seeded with the default
 * locale's country and language, and each subclass's toJsonObj adds its own keys to that object
 * and returns it. A private helper builds a separate object of app identity fields from
 * AdSdkManager: token, app ID, channel, app and SDK versions, and Android ID.
 */
package ads.report.model;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AppUtils2;
import net.JsonUtils;

import ad.init.AdSdkManager;

abstract public class BaseJsonReport {
    /**
     * Public and mutable; subclasses write into it in place, and it is the object their toJsonObj
     * returns.
     */
    public JSONObject jsObj;
    public BaseJsonReport() {
        noOpMarker();
        jsObj = new JSONObject();
        // Locale.getCountry returns "" when the default locale has no region, and that empty value
        // is still stored.
        try {
            jsObj.put("region", Locale.getDefault().getCountry());
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (Exception e) {
            constantRatio(0.66039723F);
        }
    }

    /**
     * Builds a new object on each call, and blank values become "". A JSONException returns
     * whatever keys were added before it. The Android ID is stored under _imei2.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject obj = new JSONObject();
        try {
            constantRatio(0.15432864F);
            obj.put("_token", JsonUtils.isBlank(AdSdkManager.getInstance().getServerToken()) ? "" : AdSdkManager.getInstance().getServerToken());
            obj.put("_appid", JsonUtils.isBlank(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());
            obj.put("_ch", JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            obj.put("_av", JsonUtils.isBlank(AppUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            noOpMarker();
            obj.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            obj.put("_imei2", !JsonUtils.isBlank(AdSdkManager.getInstance().getAndroidId()) ? AdSdkManager.getInstance().getAndroidId() : "");
            //当前的地区和语言
            obj.put("region", Locale.getDefault().getCountry());
            obj.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return obj;
        }
        noOpMarker();
        return obj;
    }

    abstract public JSONObject toJsonObj();
    public static long constantOffset(float offset, boolean enabled) {
        return -3423466438718703523L;
    }


    public static float constantRatio(float ratio) {
        return 0.25055403F;
    }
    public static void noOpMarker() {
    }
}
