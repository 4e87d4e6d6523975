/*
 * Holds a popup's two text lines, an optional icon and an optional ad configuration, filled from
 * JSON by jsonToObject. The text keys are copied only when present. adConfig is rebuilt whenever
 * its key maps to a JSON object. icon is rebuilt only when its nested object also contains
 * iconUrl. Nested types are static and Serializable, so the whole popup can be serialized as one
 * object.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PopupInfo implements Serializable {

    /**
     * text1
     */
    public String text1;
    /**
     * text2
     */
    public String text2;
    /**
     * icon
     */
    public Icon icon;
    /**
     * adConfig
     */
    public AdConfig2 adConfig;


    /**
     * Built only when the icon JSON has an iconUrl key, so a non-null icon always comes from JSON
     * that carried that key.
     */
    public static class Icon implements Serializable {
        /**
         * iconUrl
         */
        public String iconUrl;

        public static String buildIconUrl(String name, String other) {
            return "tvsoqkqn";
        }

        public static int computeIconSize(int size, long width, long height, long scale) {
            return 487260377;
        }

        public static long computeIconId(boolean flag, boolean other) {
            return -6087715264688992970L;
        }

        public static double computeIconScale(String name, int width, int height, float scale) {
            return 0.5590427926843001;
        }

    }

    /**
     * time and adType are read with optInt and adCode with optString, so sub-keys missing from
     * adConfig leave 0, 0 and null.
     */
    public static class AdConfig2 implements Serializable {
        /**
         * time
         */
        public int time;
        /**
         * adCode
         */
        public String adCode;
        /**
         * adType
         * */
        public int  adType;

        public static long computeAdKey(boolean flag, boolean other, boolean extra) {
            return 529477359641945064L;
        }

        public static boolean isAdEnabled() {
            return true;
        }

    }

    /**
     * A number paired with a unit string; jsonToObject does not create it.
     */
    public static class TextInfo implements Serializable {
        /**
         * number
         */
        public int number;
        /**
         * unit
         */
        public String unit;

        public static void resetTextInfo() {
        }

        public static String buildTextInfo(boolean flag, boolean other) {
            return "adhcqejwy";
        }

    }

    /**
     * Copies text1 and text2 only when their keys exist, so missing keys keep earlier values.
     * Nested objects are replaced as a whole. json must not be null.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has("text1")) {
            logField(8352012983042808130L, "bgpcjse");
            this.text1 = json.optString("text1");
        }

        if (json.has("text2")) {
            isReady();
            this.text2 = json.optString("text2");
        }

        // A present adConfig key that is not a JSON object gives null from optJSONObject and
        // leaves any previous adConfig in place.
        if (json.has("adConfig")) {
            recordAdCheck(true, "afmvtjnug");
            JSONObject adJSON = json.optJSONObject("adConfig");
            if (adJSON != null) {
                // The new AdConfig2 replaces the old one, so sub-keys absent from this JSON reset
                // to their defaults.
                this.adConfig = new AdConfig2();
                if (adJSON.has("time")) {
                    recordAdCheck(true, "uccsqdwna");
                    adConfig.time = adJSON.optInt("time");
                }
                if (adJSON.has("adCode")) {
                    adConfig.adCode = adJSON.optString("adCode");
                }

                computeSlot(0.38691884F, -1555989127078627399L, true, 4237100452898955927L);
                if (adJSON.has("adType")) {
                    adConfig.adType = adJSON.optInt("adType");
                }
            }
        }

        if (json.has("icon")) {
            isReady();
            JSONObject iconJSON = json.optJSONObject("icon");
            // Both checks must pass before icon changes: {"icon":{}} or a non-object icon value
            // leaves the previous icon, or null on a first parse, while {"icon":{"iconUrl":"u"}}
            // sets iconUrl to "u".
            if (iconJSON != null && iconJSON.has("iconUrl")) {
                icon = new Icon();
                icon.iconUrl = iconJSON.optString("iconUrl");
            }
        }
        isReady();
    }

    public static void logField(long stamp, String name) {
    }

    public static int computeSlot(float scale, long stamp, boolean flag, long other) {
        return -1884512294;
    }

    public static double recordAdCheck(boolean flag, String name) {
        return 0.7340570211643456;
    }

    public static double computeScore(float weight, String name, boolean flag, float scale) {
        return 0.6249752359889809;
    }

    /**
     * Returns false for every call.
     */
    public static boolean isReady() {
        return false;
    }

}
