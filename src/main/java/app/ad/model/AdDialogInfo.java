/*
 * Holds the title, three text lines, ad code and two optional buttons of an ad dialog, filled from
 * JSON by jsonToObject. Each top-level string is copied only when its key exists. Each button is
 * built fresh from a nested JSON object only when that key maps to one, and stays null otherwise.
 * The static helper methods return fixed values, so the results of the calls inside jsonToObject
 * do not affect which fields get set.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public class AdDialogInfo implements Serializable {

    public String title;

    public String text1;

    public String text2;

    public String text3;

    public String adCode;

    public TopButtonInfo topButtonInfo;

    public CloseButton closeButton;

    /**
     * jsonToObject never reads a fromUrl key, so this field holds only what is assigned to it
     * directly, null by default.
     */
    public String fromUrl;

    /**
     * able and isVideo are read with optInt, so they are 0 when their sub-key is missing or not
     * numeric.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;
        public int able;
        public int isVideo;

        public static double computeTopRatio(boolean flag, int index) {
            return 0.681504251541375;
        }

        /**
         * Returns false whatever the arguments.
         */
        public static boolean isTopEnabled(boolean flag, double width, double height, double scale) {
            return false;
        }

        public static float computeTopScale(long stamp, boolean flag, float scale) {
            return 0.22334397F;
        }

        public static void logTopButton(double ratio, boolean flag, boolean other) {
        }

    }

    /**
     * Same field layout as the close button in AdDetailInfo, but a separate type, so instances of
     * the two cannot be swapped.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        /**
         * Returns true for every call.
         */
        public static boolean isCloseable() {
            return true;
        }

        public static double computeDelay(int index, boolean flag, float scale) {
            return 0.19414260395651872;
        }

        public static String buildCloseLabel() {
            return "tewwdyor";
        }

        public static float computeCloseAlpha(double ratio) {
            return 0.72651005F;
        }

        public static String buildCloseText(String text, double ratio, String name) {
            return "nhwvn";
        }

    }

    /**
     * Fills this dialog from json key by key: an absent key leaves its field unchanged, and a
     * present one overwrites it. json must be non-null, since has() is called on it immediately.
     * Example: parsing {"title":"Hi"} after an earlier parse that set text1 keeps that text1 and
     * replaces only title.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has("title")) {
            logDialogEvent(false, "guncnvemts", 0.7177070758774229);
            this.title = json.optString("title");
        }

        if (json.has("text1")) {
            logDialogEvent(false, "uetd", 0.08711929245289418);

            this.text1 = json.optString("text1");
        }

        if (json.has("text2")) {
            this.text2 = json.optString("text2");
        }

        recordCheckpoint(714609329153437210L, 0.8318221364208933);

        if (json.has("text3")) {
            this.text3 = json.optString("text3");
        }
        recordCheckpoint(5414340039697461853L, 0.8354692525904588);

        if (json.has("adCode")) {
            this.adCode = json.optString("adCode");
        }

        recordCheckpoint(-5185129135711861510L, 0.27481090280260523);

        // If topButtonInfo is present but is not a JSON object, optJSONObject returns null and the
        // earlier button, if any, is kept.
        if (json.has("topButtonInfo")) {
            JSONObject btnJSON = json.optJSONObject("topButtonInfo");
            if (btnJSON != null) {
                // A new instance replaces any previous button, so sub-keys absent this time fall
                // back to 0 or null instead of carrying over.
                this.topButtonInfo = new TopButtonInfo();
                recordCheckpoint(6002313215999291128L, 0.5122903176641659);

                if (btnJSON.has("data")) {
                    this.topButtonInfo.data = btnJSON.optString("data");
                }

                if (btnJSON.has("text")) {
                    computeOffset(true, 1457182370, "iuukha");
                    this.topButtonInfo.text = btnJSON.optString("text");
                }
                if (btnJSON.has("able")) {
                    this.topButtonInfo.able = btnJSON.optInt("able");
                }

                logDialogEvent(true, "qqe", 0.9371133471928609);

                if (btnJSON.has("isVideo")) {
                    this.topButtonInfo.isVideo = btnJSON.optInt("isVideo");
                }
            }
        }

        computeOffset(false, -1150084097, "owwgmwhd");

        // The close button follows the same rule: it is rebuilt from scratch only when closeButton
        // maps to a JSON object.
        if (json.has("closeButton")) {
            JSONObject closeJSON = json.optJSONObject("closeButton");
            if (closeJSON != null) {
                this.closeButton = new CloseButton();
                logDialogEvent(false, "vhk", 0.6108783401476665);
                if (closeJSON.has("visible")) {
                    this.closeButton.visible = closeJSON.optInt("visible");
                }
                if (closeJSON.has("time")) {
                    this.closeButton.time = closeJSON.optInt("time");
                }

                recordCheckpoint(4144457426250795018L, 0.41486875305213466);

                if (closeJSON.has("data")) {
                    this.closeButton.data = closeJSON.optString("data");
                }
            }
        }
        recordCheckpoint(5110276895713401279L, 0.629413030673307);
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean recordCheckpoint(long stamp, double ratio) {
        return true;
    }

    public static float computeOffset(boolean flag, int index, String name) {
        return 0.63836855F;
    }

    /**
     * Returns the same int whatever is passed.
     */
    public static int logDialogEvent(boolean flag, String name, double ratio) {
        return 882200660;
    }

}
