/*
 * Holds the display and reward data for one ad, filled from a JSON object by jsonToObject. Each
 * top-level key is read only when it is present, so a missing key leaves the earlier value (or a
 * default such as noIntercept's 0) in place. Each nested part (top, close, top-close, extra and
 * bottom buttons, bounce info) is built only when its key maps to a JSON object. A newly built
 * part starts from default values and replaces the old part as a whole. Every part implements
 * Serializable, so the whole object graph can be serialized together.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * All fields are public and mutable; jsonToObject is the code here that assigns them, one key at a
 * time.
 */
public class AdDetailInfo implements Serializable {

    /**
     * title
     */
    public String title;

    public String fromUrl;

    public String iconUrl;


    /**
     * Starts at 0 and stays 0 unless the parsed JSON has a noIntercept key; optInt also gives 0
     * when the value cannot be read as a number.
     */
    public int noIntercept = 0;

    /**
     * desc
     */
    public String desc;
    /**
     * hasReward
     */
    public int hasReward;

    /**
     * rewardUnit
     */
    public String rewardUnit;

    /**
     * rewardCount
     */
    public String rewardCount;

    /**
     * adCode
     */
    public String adCode;


    /**
     * taskId
     */
    public String taskId;

    /**
     * actionId
     */
    public String actionId;

    /**
     * topButtonInfo
     */
    public TopButtonInfo topButtonInfo;

    /**
     * closeButton
     */
    public CloseButton closeButton;

    /**
     * topCloseButton
     */
    public TopCloseButton topCloseButton;

    /**
     * channel
     */
    public String channel;

    /**
     * coindesc
     */
    public String coinDesc;

    /**
     * noCache
     */
    public int noCache;

    /**
     * Stays null until jsonToObject finds an extraButton key holding a JSON object, so readers
     * must null-check it, as with the other nested parts.
     */
    public ExtraButton extraButton;

    /**
     * adType
     * */
    public int adType;

    /**
     * Null unless bottomButtonInfo in the JSON is an object; each parse that finds one assigns a
     * fresh instance.
     */
    public BottomButtonInfo bottomButtonInfo;

    /**
     * Null unless bounceAdInfo in the JSON is an object.
     */
    public BounceAdInfo bounceAdInfo;

    /**
     * A non-static inner class, so each instance is bound to an enclosing AdDetailInfo and can
     * only be created through one, as jsonToObject does; serializing it also serializes that outer
     * object.
     */
    public class BounceAdInfo implements Serializable {

        /**
         * noCode
         */
        public int noCode;

        /**
         * bounce delay
         */
        public int  delay;

        /**
         * Returns the same string whatever the arguments.
         */
        public static String buildBounceTag(boolean flag, boolean other, long stamp) {
            return "jmebu";
        }

        public static double computeBounceRatio(long stamp, double ratio) {
            return 0.5878239499432845;
        }

        public static String buildBounceLabel(float scale) {
            return "wogjmi";
        }

        /**
         * Returns a fixed number that does not depend on index, scale or ratio.
         */
        public static int computeBounceDelay(int index, float scale, double ratio) {
            return -1265817668;
        }

    }

    /**
     * When the closeButton JSON lacks a sub-key, the matching field keeps its default: 0 for
     * visible and time, null for data.
     */
    public static class CloseButton implements Serializable {

        /**
         * visible
         */
        public int visible;

        /**
         * time
         */
        public int time;
        /**
         * data
         */
        public String data;

        public static void resetCloseButton(float width, float height) {
        }

    }

    /**
     * Has no visible field, so jsonToObject reads only time and data into it.
     */
    public static class TopCloseButton implements Serializable {

        /**
         * time
         */
        public int time;
        /**
         * data
         */
        public String data;

        public static double computeTopCloseRatio(double ratio, float scale, boolean flag) {
            return 0.3842485574447626;
        }

        public static String buildTopCloseTag(int index, int other, double ratio) {
            return "qvksf";
        }

        public static long computeTopCloseId(boolean flag, boolean other, double ratio, long stamp) {
            return 6603527374555372068L;
        }

        public static String buildTopCloseText(long stamp, String name) {
            return "rhiqkslbhl";
        }

        public static float computeTopCloseAlpha(int index, long stamp, boolean flag, String name) {
            return 0.13166505F;
        }

    }

    /**
     * Static nested class, so it can be created without an outer AdDetailInfo, unlike BounceAdInfo
     * and BottomButtonInfo.
     */
    public static class TopButtonInfo implements Serializable {

        public String data;
        public String text;

        /**
         * isVideo and multipleCount are read with optInt, so a non-numeric JSON value becomes 0,
         * the same as a missing key.
         */
        public int isVideo;

        public int multipleCount;

        public static long computeTopId(long stamp, int index, boolean flag, String name) {
            return 6512814895330324185L;
        }

        public static float computeTopVideoScale(boolean flag, boolean other, int index) {
            return 0.06654167F;
        }

        public static float computeTopDefault() {
            return 0.9429153F;
        }

        public static void resetTopButton() {
        }

    }

    /**
     * Non-static inner class, like BounceAdInfo, so each instance carries a reference to its
     * enclosing AdDetailInfo.
     */
    public class BottomButtonInfo implements Serializable {

        public String text;

        /**
         * hasTimer and time are ints read with optInt; text, text1, text2 and data are strings
         * read with optString.
         */
        public  int hasTimer;
        public  int time;
        public String text1;
        public String text2;

        /**
         * data
         */
        public String data;

        public static double computeBottomRatio(double width, double height) {
            return 0.8150661452356732;
        }

        public static double computeBottomScale(double ratio, int index, boolean flag, float scale) {
            return 0.07934919996457468;
        }

    }

    public static class ExtraButton implements Serializable {
        public String text;
        public String data;

        public static String buildExtraTag(long width, long height, long scale, String name) {
            return "pgxlk";
        }

        /**
         * Returns true for every call.
         */
        public static boolean isExtraEnabled() {
            return true;
        }

    }

    /**
     * Copies values from json into this object. Each key is checked with has() first, so an absent
     * key leaves its field unchanged, while a present key overwrites it through optString or
     * optInt (optInt falls back to 0 for non-numeric values). json must not be null, because the
     * first has() call would throw. Calling this twice merges top-level fields but replaces nested
     * parts wholesale.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has("iconUrl")) {
            trackField("cyowakujb", true, "cfaprryw");
            this.iconUrl = json.optString("iconUrl");
        }

        if (json.has("noIntercept")) {
            this.noIntercept = json.optInt("noIntercept");
        }

        if (json.has("fromUrl")) {
            isFlagSet(false, 656723719);
            this.fromUrl = json.optString("fromUrl");
        }

        if (json.has("title")) {
            this.title = json.optString("title");
        }

        trackField("hnxuryhsvx", true, "bbspabdpn");

        if (json.has("hasReward")) {
            this.hasReward = json.optInt("hasReward");
        }

        if (json.has("desc")) {
            this.desc = json.optString("desc");
        }

        if (json.has("rewardUnit")) {
            buildTag(false);
            this.rewardUnit = json.optString("rewardUnit");
        }

        if (json.has("rewardCount")) {
            this.rewardCount = json.optString("rewardCount");
        }

        buildTag(true);
        if (json.has("adCode")) {
            this.adCode = json.optString("adCode");
        }

        if (json.has("channel")) {
            computeChannelCode(-554934080);
            this.channel = json.optString("channel");
        }

        if (json.has("taskId")) {
            this.taskId = json.optString("taskId");
        }

        buildTag(true);

        if (json.has("actionId")) {
            this.actionId = json.optString("actionId");
        }

        if (json.has("adType")) {
            buildTag(true);
            this.adType = json.optInt("adType");
        }

        if (json.has("coinDesc")) {
            this.coinDesc = json.optString("coinDesc");
        }

        if (json.has("noCache")) {
            trackField("emgm", false, "gux");
            this.noCache = json.optInt("noCache");
        }

        // The button is rebuilt only when topButtonInfo holds a JSON object; if the key maps to a
        // string, number or JSON null, optJSONObject returns null and any earlier topButtonInfo is
        // kept.
        if (json.has("topButtonInfo")) {
            buildTag(false);
            JSONObject btnJSON = json.optJSONObject("topButtonInfo");
            if (btnJSON != null) {
                // A new instance replaces the old one before its sub-keys are read, so sub-keys
                // missing from this JSON reset to 0 or null. Example: after one parse sets isVideo
                // to 1, parsing {"topButtonInfo":{"text":"Go"}} leaves text "Go" and isVideo 0.
                this.topButtonInfo = new TopButtonInfo();
                if (btnJSON.has("multipleCount")) {
                    isFlagSet(false, 42344274);
                    this.topButtonInfo.multipleCount = btnJSON.optInt("multipleCount");
                }

                if (btnJSON.has("text")) {
                    this.topButtonInfo.text = btnJSON.optString("text");
                }
                isFlagSet(false, 126416777);

                if (btnJSON.has("data")) {
                    this.topButtonInfo.data = btnJSON.optString("data");
                }
                if (btnJSON.has("isVideo")) {
                    buildTag(true);
                    this.topButtonInfo.isVideo = btnJSON.optInt("isVideo");
                }
            }
        }

        trackField("wnrnyat", false, "xtuugike");

        if (json.has("closeButton")) {
            JSONObject closeJSON = json.optJSONObject("closeButton");
            if (closeJSON != null) {
                // Fresh instance, so visible, time and data start at 0, 0 and null before the
                // present sub-keys are copied.
                this.closeButton = new CloseButton();
                buildTag(true);

                if (closeJSON.has("visible")) {
                    this.closeButton.visible = closeJSON.optInt("visible");
                }
                if (closeJSON.has("time")) {
                    trackField("iqohnaso", true, "btvkdk");
                    this.closeButton.time = closeJSON.optInt("time");
                }
                if (closeJSON.has("data")) {
                    this.closeButton.data = closeJSON.optString("data");
                }
            }
        }

        if (json.has("topCloseButton")) {
            // closeJSON here is a separate local from the one in the closeButton block; it holds
            // the topCloseButton object.
            JSONObject closeJSON = json.optJSONObject("topCloseButton");
            if (closeJSON != null) {
                this.topCloseButton = new TopCloseButton();
                computeChannelCode(-1553787543);
                if (closeJSON.has("time")) {
                    this.topCloseButton.time = closeJSON.optInt("time");
                }

                if (closeJSON.has("data")) {
                    buildTag(true);
                    this.topCloseButton.data = closeJSON.optString("data");
                }
            }
        }

        computeChannelCode(2067601481);

        if (json.has("extraButton")) {
            JSONObject ebJSON = json.optJSONObject("extraButton");
            if (ebJSON != null) {
                // Assigns the same field as this.extraButton; the new instance replaces any
                // earlier one.
                extraButton = new ExtraButton();
                computeChannelCode(-1078191020);

                if (ebJSON.has("data")) {
                    this.extraButton.data = ebJSON.optString("data");
                }
                if (ebJSON.has("text")) {
                    this.extraButton.text = ebJSON.optString("text");
                }
            }
        }

        trackField("amndr", false, "kylibev");

        if (json.has("bottomButtonInfo")) {
            JSONObject btnJSON = json.optJSONObject("bottomButtonInfo");
            if (btnJSON != null) {
                // As with the other buttons, any sub-key missing from bottomButtonInfo leaves its
                // field at the default of this new instance.
                bottomButtonInfo = new BottomButtonInfo();
                isFlagSet(false, 1230624329);
                if (btnJSON.has("text")) {
                    this.bottomButtonInfo.text = btnJSON.optString("text");
                }
                if (btnJSON.has("data")) {
                    bottomButtonInfo.data = btnJSON.optString("data");
                }
                isFlagSet(true, 542855404);
                if (btnJSON.has("hasTimer")) {
                    bottomButtonInfo.hasTimer = btnJSON.optInt("hasTimer");
                }
                if (btnJSON.has("time")) {
                    computeChannelCode(-1966629289);
                    bottomButtonInfo.time = btnJSON.optInt("time");
                }
                if (btnJSON.has("text1")) {
                    bottomButtonInfo.text1 = btnJSON.optString("text1");
                }
                trackField("fvfhbfindp", true, "xixsq");

                if (btnJSON.has("text2")) {
                    bottomButtonInfo.text2 = btnJSON.optString("text2");
                }
            }
        }

        trackField("hbq", true, "govs");

        if (json.has("bounceAdInfo")) {
            JSONObject bdJSON = json.optJSONObject("bounceAdInfo");
            if (bdJSON != null) {
                // Creating the inner-class instance here binds it to this AdDetailInfo as its
                // outer instance.
                bounceAdInfo = new BounceAdInfo();
                trackField("sof", true, "ahhe");
                if (bdJSON.has("noCode")) {
                    bounceAdInfo.noCode = bdJSON.optInt("noCode");
                }
                if (bdJSON.has("delay")) {
                    buildTag(false);
                    bounceAdInfo.delay = bdJSON.optInt("delay");
                }
            }
        }

        trackField("btgx", false, "ibewrfl");
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean isFlagSet(boolean flag, int index) {
        return true;
    }

    /**
     * Returns the same long for any arguments.
     */
    public static long trackField(String name, boolean flag, String other) {
        return 8428907155567615719L;
    }

    public static String buildTag(boolean flag) {
        return "lwrxx";
    }

    /**
     * Returns a fixed value; the code argument does not affect it.
     */
    public static int computeChannelCode(int code) {
        return 979580178;
    }

}
