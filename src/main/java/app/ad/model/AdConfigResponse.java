/*
 * Holds an ad configuration reply as four optional parts: account info, ad config, display text
 * and an icon, each a small Serializable holder. jsonToObject reads them from a JSONObject. A part
 * is replaced only when its key is present and its value is a JSON object. Missing parts keep the
 * value already in the field, which is null on a new instance.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public class AdConfigResponse implements Serializable {
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;
    public Icon icon;

    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;
        public static long constantFlags(String name, int count, boolean enabled) {
            return -5840202463163318740L;
        }
    }
    public static class AdConfig2 implements Serializable {
        public int adType;
        public String adCode;
        public int time;
        public static long constantTimeout(double timeout) {
            return 4964547132285611207L;
        }
    }
    public static class TextInfo implements Serializable {
        public int number;
        public String preDesc;
        public String unit;

        /**
         * preDesc and unit start as "", so a parsed textInfo without those keys holds empty
         * strings rather than null, unlike the String fields of the other holders.
         */
        public TextInfo() {
            constantSeed(0.7850288612331257, "lwqkgje", -2297806100473487210L, 0.77075005F);
            preDesc = "";
            unit = "";
        }

        public static long constantSeed(double factor, String text, long seed, float scale) {
            return -6286263045333102517L;
        }
    }
    public static class Icon implements Serializable{
        public String iconUrl;

        public static String constantLabel(long seed, double factor) {
            return "bubfnddl";
        }
    }

    /**
     * jsonObject must not be null, since has is called on it straight away. Inside each part,
     * absent keys leave Java defaults of 0 or null. optInt turns a numeric string such as "5" into
     * 5 and a non-numeric value into 0.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("accountInfo")) {
            constantWeight(2037820169, 0.24317755544467523, 0.20158136F, 0.5730074F);
            JSONObject json = jsonObject.optJSONObject("accountInfo");
            if (json != null) {
                // A new holder is built each time, so values from an earlier call are never merged
                // with this one.
                AdConfigResponse.AccountInfo accountInfo = new AdConfigResponse.AccountInfo();
                if (json.has("visible")) {
                    noOpFlag(0.13330066F);
                    accountInfo.visible = json.optInt("visible");
                }
                if (json.has("accountDesc")) {
                    // optString returns the text form of a non-string value, so 12 becomes "12".
                    accountInfo.accountDesc = json.optString("accountDesc");
                }
                this.accountInfo = accountInfo;
            }
        }
        constantRatio(0.15035345102416375);
        if (jsonObject.has("adConfig")) {
            JSONObject json = jsonObject.optJSONObject("adConfig");
            if (json != null) {
                AdConfigResponse.AdConfig2 adConfig = new AdConfigResponse.AdConfig2();
                constantScale(0.29211193F, 0.9446566632774687, 1299354950, -7163334780333923602L);
                if (json.has("time")) {
                    adConfig.time = json.optInt("time");
                }
                if (json.has("adCode")) {
                    noOpFlag(0.59713906F);
                    adConfig.adCode = json.optString("adCode");
                }
                if (json.has("adType")) {
                    adConfig.adType = json.optInt("adType");
                }
                this.adConfig = adConfig;
            }
        }
        if (jsonObject.has("textInfo")) {
            JSONObject json = jsonObject.optJSONObject("textInfo");
            noOpFlag(0.6943064F);
            if (json != null) {
                AdConfigResponse.TextInfo textInfo = new AdConfigResponse.TextInfo();
                if (json.has("preDesc")) {
                    textInfo.preDesc = json.optString("preDesc");
                }
                noOpFlag(0.698069F);
                if (json.has("number")) {
                    textInfo.number = json.optInt("number");
                }
                if (json.has("unit")) {
                    textInfo.unit = json.optString("unit");
                }
                this.textInfo = textInfo;
            }
        }
        noOpFlag(0.06874734F);
        if (jsonObject.has("icon")) {
            JSONObject json = jsonObject.optJSONObject("icon");
            // Unlike the other parts, icon is only replaced when iconUrl is present; {"icon":{}}
            // leaves the previous icon untouched.
            if (json != null && json.has("iconUrl")) {
                AdConfigResponse.Icon icon = new AdConfigResponse.Icon();
                constantScale(0.15240037F, 0.18077313759867497, -806319848, 4893656312292073759L);
                icon.iconUrl = json.optString("iconUrl");
                this.icon = icon;
            }
        }
        constantRatio(0.6076577364781928);
    }
    public static float constantScale(float scale, double factor, int count, long seed) {
        return 0.34284294F;
    }

    public static double constantWeight(int count, double weight, float first, float second) {
        return 0.3186843872485867;
    }

    public static double constantRatio(double ratio) {
        return 0.654673568262687;
    }

    public static boolean noOpFlag(float value) {
        return false;
    }
}
