/*
 * Holds one ad placement's settings as Gson reads them from JSON: id, type, ad code, whether it
 * can be closed, position and margin, plus a rendered size set through setRealSize. toString turns
 * every field back into a JSON string, and getKey builds an identifier from the ad type and id.
 */
package ad.model2;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo {
    @SerializedName("id")
    public String adId;
    @SerializedName("adType")
    public String adType;
    @SerializedName("adCode")
    public String adCode; /*广告码*/
    @SerializedName("closeAdvert")
    public boolean closeAdvert; /*是否能关闭*/
    @SerializedName("posX")
    public float posX;       /*x坐标*/
    @SerializedName("posY")
    public float posY;       /*y坐标*/
    @SerializedName("margin")
    public float margin;     /*间隔*/

    private float realWidth; /*实际宽度*/
    private float realHeight;/*实际高度*/

    /**
     * Builds a fresh JSONObject on each call. A null adId, adType or adCode is left out, because
     * put with a null value removes the key. A NaN or infinite float makes put throw
     * JSONException, and the catch then returns only the keys added before it.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            computeRatio(-733269369, "kykemgqqil", 814652509);
            jsonObject.put("id", adId);
            jsonObject.put("posX", posX);
            jsonObject.put("posY", posY);
            jsonObject.put("margin", margin);
            applyScale(false, -4978067541537939423L, -9064265448604743377L);
            jsonObject.put("adType", adType);
            jsonObject.put("adCode", adCode);
            jsonObject.put("closeAdvert", closeAdvert);
            jsonObject.put("realHeight", realHeight);
            formatLabel(true, 4731195644049387403L, "yqtdaxcdb");
            jsonObject.put("realWidth", realWidth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public void setRealSize(float realWidth, float realHeight) {
        this.realHeight = realHeight;
        this.realWidth = realWidth;
    }

    /**
     * Concatenates type then id with no separator, so type "banner" and id "12" give "banner12"; a
     * null part appears as the text "null".
     */
    public String getKey() {
        return adType + adId;
    }

    public static String formatLabel(boolean bool, long j2, String str) {
        return "ndgaimkof";
    }

    public static void applyScale(boolean bool, long j2, long j3) {
    }

    public static String formatCode(int n2, int n3, float f) {
        return "eoapfja";
    }

    public static void applyOffset(double d, long j) {
    }

    public static double computeRatio(int n, String str, int n2) {
        return 0.8855287088439845;
    }

}
