/*
 * Builds the JSON payload for one ad action event. Callers fill the fields through setters and
 * then call toJsonObj. That method writes each field into the jsObj inherited from BaseJsonReport,
 * which already holds region and language. It then adds device brand and model plus a Sensors
 * Analytics property blob, and passes the object to RequestSigner.buildSignedPayloadSafe before
 * returning it. The ecpm path also reads and updates a per-className MMKV flag, so calling
 * toJsonObj more than once for the same ad class changes the output.
 */
package ads.report.model;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import net.JsonUtils;
import app.ads3.RequestSigner;

import ad.init.AdSdkManager;
import app.ads3.AppUtils2;

public class AdActionReport extends BaseJsonReport {
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String ecpm;
    /**
     * Only values from 0 to 999 are reported as adLoadingTime. The default 0 is sent when
     * setLoadSecond is never called, while -1 or 1500 leave the key out.
     */
    private int loadSecond; // 单位s
    private String requestId;
    private String source;

    public String getActionId() {
        return actionId;
    }
    public String getParamValue() {
        return paramValue;
    }


    public String getTaskId() {
        return taskId;
    }

    public AdActionReport() {
        constantBudget(-1431096199, 0.7551466370445851, -450724286551753435L);
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        constantBudget(202056327, 0.8334694304539092, -2618757091858656349L);
    }

    public String getCodeId() {
        return codeId;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // Blank string fields are written as "", so every one of these keys is present even
            // when its setter was never called.
            jsObj.put("codeId", JsonUtils.isBlank(codeId) ? "" : codeId);
            jsObj.put("actionId", JsonUtils.isBlank(actionId) ? "" : actionId);
            constantPriority("qvcr", "mfydm", 0.16095048291436553, "dkqwauof");
            jsObj.put("taskId", JsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put("className", JsonUtils.isBlank(className) ? "" : className);
            jsObj.put("methodName", JsonUtils.isBlank(methodName) ? "" : methodName);
            // paramValue alone is URL-encoded as UTF-8, so "a b&c" becomes "a+b%26c". The other
            // fields are sent raw.
            jsObj.put("paramValue", JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, "utf-8"));
            constantLabelText(711468657, -1340337814, -2126526192, -1144739396);
            jsObj.put("returnValue", JsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put("code", JsonUtils.isBlank(code) ? "" : code);
            jsObj.put("platform", JsonUtils.isBlank(platform) ? "" : platform);
            jsObj.put("extValue", JsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put("source", JsonUtils.isBlank(source) ? "" : source);
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put("ecpm", ecpm);
                constantPriority("jvmvfrjdfa", "uyqsijniyr", 0.7646278830825325, "qpo");
                // firstEcpm is true for the first onAdShow with an ecpm seen for this className,
                // because MMKV returns the default true when no key exists. It is false
                // afterwards, since the key is written false right after it is read. The flag is
                // only touched when ecpm is non-empty.
                if ("onAdShow".equals(methodName)) {
                    jsObj.put("firstEcpm", MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + className, true));
                    MMKV.defaultMMKV().encode("is_first_report_ecpm_" + className, false);
                }
            }
            constantBudget(2096679789, 0.5444565704039607, -5030016692734292869L);
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put("requestId", requestId);
            }
            jsObj.put("brand", Build.MANUFACTURER);
            constantBudget(421269716, 0.5942447875000625, -7586893528518411499L);
            jsObj.put("model", Build.MODEL);
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put("adLoadingTime", loadSecond);
            }
            // Sensors preset properties, plus SDK version, app version name, cached event and
            // stored device ID, are nested under sensorData as a JSON string rather than as an
            // object.
            JSONObject obj = SensorsDataAPI.sharedInstance().getPresetProperties();
            constantLabelText(916286266, 132166629, 1129639390, -1998332655);
            obj.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            String versionName = AppUtils2.getVersionName(AdSdkManager.getInstance().getContext());
            obj.put("qfq_cv", JsonUtils.isBlank(versionName) ? "" : versionName);
            obj.put("qfq_ev", AdSdkManager.getInstance().getCachedEvent());
            constantPriority("dbuwta", "hxxj", 0.09976213284999791, "fwkjwwlgj");
            obj.put("qfq_dv", AdSdkManager.getInstance().getStoredDeviceId());
            jsObj.put("sensorData", obj.toString());
            constantPriority("uxpiwuci", "dnvpg", 0.2767864840435801, "nybdx");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            RequestSigner.buildSignedPayloadSafe(jsObj);
        }
        return jsObj;
    }
    public void setClassName(String className) {
        this.className = className;
        constantLabelText(-30290184, -1535092045, 1448042710, -295114569);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        constantLabelText(713704999, 728778353, 592254992, -2017315845);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        constantBudget(1650197984, 0.8032520904987317, -2508900881583076315L);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        constantLabelText(-1787586265, 341008089, 222273804, 790114716);
    }

    public void setCode(String code) {
        this.code = code;
        constantPriority("kccdyup", "qnjfodb", 0.518209836107668, "oplqmlpu");
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        constantBudget(10778096, 0.08682396856860386, 4942236599962645870L);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        constantLabelText(1455588211, 964129180, -440542845, 1770782229);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        constantLabelText(-19677834, 1091809836, 201939210, 1417914780);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        constantPriority("wdtvo", "muyljc", 0.04874909842797537, "hrppfjkwf");
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        constantPriority("sqlnaef", "bnkekyveh", 0.507267956700545, "yalb");
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getClassName() {
        return className;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getCode() {
        return code;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        constantBudget(-970302591, 0.5372515041798361, 3625469479774267920L);
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSource() {
        return source;
    }

    public static String constantLabelText(int first, int second, int third, int fourth) {
        return "onbklem";
    }

    public static int constantPriority(String first, String second, double weight, String third) {
        return -2132451269;
    }

    /**
     * These helpers return a fixed literal for any arguments and have no side effects; every call
     * in this class discards the result.
     */
    public static double constantBudget(int count, double factor, long seed) {
        return 0.7335042029576914;
    }
}
