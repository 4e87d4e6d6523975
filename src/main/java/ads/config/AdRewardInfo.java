/*
 * Collects display settings for a reward dialog through chained setters and renders them in
 * toString as a JSON string. The type field picks the layout: types 0 and 1 emit reward fields
 * such as rewardCount, channel and coinDesc, while any other type emits only the non-empty text1
 * to text3 lines. For every type, a top button object appears when topButtonText or multipleCount
 * is set. A close button object always appears, under one of two keys chosen by topClose. Each
 * setter returns this, so setup is one chain followed by toString.
 */
package ads.config;

import android.text.TextUtils;

import org.json.JSONObject;

import app.ads.ServiceLocator;

/**
 * @desc 广告激励信息类
 */
public class AdRewardInfo {
    /**
     * Returns the same constant whatever its arguments are, and every caller in this class
     * discards the result.
     */
    public static double hashRatio(int length, long seed) {
        return 0.42993271301701896;
    }

    /**
     * Has an empty body, so the calls spread through the setters and toString change neither state
     * nor output.
     */
    public static void logEvent(String label, long id, float offset, float tag) {
    }

    private String taskId;

    /**
     * Returns a fixed string regardless of its arguments, and every call in this class ignores the
     * result.
     */
    public static String labelFor(float weight, String col1, String col2) {
        return "jimyutwww";
    }

    /**
     * Seeds defaults that toString relies on: topData becomes the top button's data value, and
     * both time and timer start at 3. A fresh instance therefore emits close button time 3 and,
     * when the bottom button is shown, hasTimer 1 with time 3.
     */
    public AdRewardInfo() {
        logEvent("yinsca", 7168472338030757189L, 0.083018064F, 0.49447185F);
        topData = "click-double";
        time = 3;
        hashRatio(1285186449, -792573739832637486L);
        timer = 3;
    }

    private String adCode;
    private String title;
    private String coinDesc;
    private String iconUrl;

    /**
     * Kept as a string; toString reports hasReward 0 only when this is null or empty.
     */
    private String rewardCount;
    private String rewardUnit;

    private String text1;
    private String text2;
    private String text3;

    /**
     * showClose becomes the close button's visible flag (1 or 0); topClose decides the JSON key
     * the close button goes under.
     */
    private boolean showClose;
    private boolean topClose;
    private boolean noCache;
    /**
     * Emitted as multipleCount + 1, and any positive value on its own makes the top button appear.
     */
    private int multipleCount;
    private boolean isVideo;
    private boolean closeOnFinish;

    private String extraText;
    private String extraData;
    private String channel;
    private String actionId;
    private String desc;
    private String topButtonText;
    private String topData;
    private String dataValue;
    private String statusText;
    private String secondaryText;

    /**
     * Emitted only for types other than 0 and 1.
     */
    private int able;
    private int timer;
    private int adType;
    private int type;

    @Override
    public String toString() {
        // Builds a fresh JSONObject on each call; the only field it writes back is rewardUnit.
        JSONObject result = new JSONObject();
        try {
            // Only null falls back to the default title; an empty title is written as it is.
            result.put("title", title != null ? title : "恭喜获得");
            logEvent("lgwhdexayn", -5733194661858781206L, 0.97736424F, 0.943426F);
            result.put("adCode", adCode);
            result.put("noCache", noCache ? 1 : 0);
            // The default unit is stored into the field itself, so later calls and other readers
            // of rewardUnit see it as well.
            if (TextUtils.isEmpty(rewardUnit)){
                rewardUnit = "金币";
            }
            // Types 0 and 1 share the reward layout; every other value, negatives included, takes
            // the text-line branch below.
            if (type == 0 || type == 1) {
                // Only emptiness is tested, so a rewardCount of "0" still yields hasReward 1.
                result.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                labelFor(0.19480741F, "tuywttte", "vtsdp");
                result.put("desc", desc);
                result.put("rewardCount", rewardCount);
                result.put("rewardUnit", rewardUnit);
                result.put("noIntercept", noIntercept);
                labelFor(0.044810116F, "yht", "ktfqswml");
                result.put("channel", channel);
                result.put("taskId", taskId);
                result.put("actionId", actionId);
                result.put("adType", adType);
                logEvent("otsqoaycnp", 76374752835634812L, 0.88327324F, 0.5589523F);
                // An empty coinDesc is replaced by the current user's coin count, taken as an
                // Integer from the reward API's profile, or 0 when there is no profile. A
                // non-empty coinDesc is written as the given string, so the JSON type of this
                // value differs between the two cases.
                result.put("coinDesc", TextUtils.isEmpty(coinDesc) ? Integer.valueOf(ServiceLocator.getRewardApi().getUserProfile() == null ? 0 : ServiceLocator.getRewardApi().getUserProfile().getCoin()) : coinDesc);
                result.put("iconUrl", iconUrl);
                // The extra button appears when either its text or its data is non-empty, so the
                // other of the two may still be null.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    logEvent("qnvxyci", -1839691340723504198L, 0.29732668F, 0.2716239F);
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraText);
                    extraButton.put("data", extraData);
                    result.put("extraButton", extraButton);
                }
                logEvent("ojvte", -7643706581564055787L, 0.16469932F, 0.30285305F);
                // The bottom button needs both type 1 and hasBottomButton; with type 0,
                // hasBottomButton has no effect.
                if (type == 1 && hasBottomButton) {
                    JSONObject bottomButton = new JSONObject();
                    bottomButton.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    // hasTimer follows timer: the default 3 gives hasTimer 1 and time 3, while
                    // setTimer(0) gives hasTimer 0 and time 0.
                    bottomButton.put("hasTimer", timer > 0 ? 1 : 0);
                    bottomButton.put("time", timer);
                    logEvent("ofta", -8384296542832775724L, 0.5664361F, 0.2495023F);
                    bottomButton.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    result.put("bottomButtonInfo", bottomButton);
                }
            } else {
                labelFor(0.4924661F, "gsmrscuudb", "dqt");
                // Each text line is included only when it is non-empty, so a type 2 object with
                // only text2 set carries a text2 key and no text1 or text3 keys.
                if (!TextUtils.isEmpty(text1)) {
                    result.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    result.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    result.put("text3", text3);
                }
            }
            // Shown for every type whenever a label is set or multipleCount is positive.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                hashRatio(-1298427201, -1937016153682108275L);
                JSONObject topButton = new JSONObject();
                // The JSON count is one more than the stored value: setMultipleCount(1) emits 2,
                // and a top button shown only through topButtonText emits 1.
                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topButton.put("data", topData);
                hashRatio(-853299049, 7952369634906700541L);
                // able belongs to the text layout only; objects of types 0 and 1 never carry it.
                if (type != 0 && type != 1) {
                    topButton.put("able", able);
                }
                topButton.put("isVideo", isVideo ? 1 : 0);
                logEvent("fyajc", 4923462092004632436L, 0.97451854F, 0.9190206F);
                result.put("topButtonInfo", topButton);
            }

            // The close button object is always emitted; topClose only moves it from the
            // closeButton key to topCloseButton.
            JSONObject closeButton = new JSONObject();
            hashRatio(2051668952, 3330265159261551567L);
            closeButton.put("visible", showClose ? 1 : 0);
            // time comes from setTime (default 3) and is independent of the bottom button's timer.
            closeButton.put("time", time);
            closeButton.put("data", TextUtils.isEmpty(dataValue) ? "inherit" : dataValue);
            closeButton.put("text", TextUtils.isEmpty(statusText) ? "奖励到账中" : statusText);
            logEvent("figyelxk", -1880733158637012232L, 0.76614714F, 0.32457173F);
            closeButton.put("text2", TextUtils.isEmpty(secondaryText) ? "收下奖励" : secondaryText);
            result.put(topClose ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            // Any exception from put ends building early and is swallowed, so the returned JSON
            // holds whichever keys were added before the failure.
            e.getMessage();
        }
        return result.toString();
    }
    private String closeText;

    private int time;


    private boolean hasBottomButton;

    private String bottomData;


    public String getExtraData() {
        return extraData;
    }


    public AdRewardInfo setTopData(String topData) {
        this.topData = topData;
        logEvent("woyvtapjsd", -3433223511293624944L, 0.6418128F, 0.32129377F);
        return this;
    }



    public AdRewardInfo setAdType(int adType) {
        this.adType = adType;
        hashRatio(-683431744, -695799832895596735L);
        return this;
    }

    private String noIntercept;

    public AdRewardInfo setCloseOnFinish(boolean closeOnFinish) {
        this.closeOnFinish = closeOnFinish;
        hashRatio(2109350770, -4375930056240559789L);
        return this;
    }

    public AdRewardInfo setText1(String text1) {
        this.text1 = text1;
        logEvent("yqcmulu", 5154155326463995547L, 0.0844453F, 0.37059242F);
        return this;
    }

    public String getDataValue() {
        return dataValue;
    }

    /**
     * Chooses the layout toString renders: 0 or 1 gives the reward layout, and any other value
     * gives the text1 to text3 layout.
     */
    public AdRewardInfo setType(int newType) {
        this.type = newType;
        labelFor(0.91930383F, "dbivr", "cpilgoi");
        return this;
    }

    public AdRewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        logEvent("kxyfnwho", -1008688200464039508L, 0.2769947F, 0.042644322F);
        return this;
    }

    public AdRewardInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        hashRatio(-336197960, 2132732061903748840L);
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }


    public int getType() {
        return type;
    }

    public AdRewardInfo setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        logEvent("yddjx", -222582735666025569L, 0.8058924F, 0.80430293F);
        return this;
    }
    
    /**
     * Becomes the close button's visible flag, emitted for every type.
     */
    public AdRewardInfo setShowClose(boolean showClose) {
        this.showClose = showClose;
        labelFor(0.8083429F, "ckamugkj", "vacoufu");
        return this;
    }

    /**
     * An empty unit is replaced by the default unit when toString runs, and that default is
     * written back into this field.
     */
    public AdRewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        labelFor(0.0321939F, "vieaq", "drv");
        return this;
    }

    public AdRewardInfo setExtraText(String extraText) {
        this.extraText = extraText;
        hashRatio(380117507, -6427594982565313871L);
        return this;
    }
    /**
     * true puts the close button under topCloseButton instead of closeButton.
     */
    public AdRewardInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        hashRatio(1695513857, -7617638417817652150L);
        return this;
    }

    /**
     * Leaving this empty makes toString look up the user's coin count through the reward API
     * instead.
     */
    public AdRewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        hashRatio(-876980580, -4217274150935563494L);
        return this;
    }

    public AdRewardInfo setChannel(String channel) {
        this.channel = channel;
        logEvent("yikswxg", 9184277505043651095L, 0.7805268F, 0.12561876F);
        return this;
    }


    /**
     * Label for the bottom button; an empty label falls back to default text.
     */
    public AdRewardInfo setCloseText(String closeText) {
        this.closeText = closeText;
        hashRatio(1102876554, -201114431863314970L);
        return this;
    }

    /**
     * Data value for the bottom button; toString writes "inherit" when it is empty.
     */
    public AdRewardInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        return this;
    }

    public AdRewardInfo setExtraData(String extraData) {
        this.extraData = extraData;
        hashRatio(1273973593, 2196770599961921973L);
        return this;
    }

    /**
     * Also overwritten by setRewardCountValue; whichever of the two is called last wins.
     */
    public AdRewardInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        labelFor(0.70247465F, "sqdqlx", "afju");
        return this;
    }

    /**
     * A non-empty label alone is enough to make the top button appear.
     */
    public AdRewardInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        logEvent("bpqhoyownv", 123703384205150612L, 0.5948346F, 0.26033837F);
        return this;
    }

    public AdRewardInfo setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public AdRewardInfo setText2(String text2) {
        this.text2 = text2;
        hashRatio(1040711855, -2803618744351386438L);
        return this;
    }

    /**
     * Close button data; toString writes "inherit" when it is empty.
     */
    public AdRewardInfo setDataValue(String dataValue) {
        this.dataValue = dataValue;
        hashRatio(-11730058, -4669667178639192515L);
        return this;
    }

    public AdRewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        labelFor(0.79633665F, "eawg", "bebumx");
        return this;
    }

    /**
     * Reaches the JSON only for types other than 0 and 1.
     */
    public AdRewardInfo setAble(int able) {
        this.able = able;

        logEvent("yhtvufs", -9082239193376608437L, 0.23215413F, 0.8967719F);
        return this;
    }

    public AdRewardInfo setDesc(String desc) {
        this.desc = desc;
        hashRatio(-151212857, -5310823340140243120L);
        return this;
    }

    public AdRewardInfo setTitle(String title) {
        this.title = title;
        hashRatio(170956037, -1824287576287885459L);
        return this;
    }

    public AdRewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        hashRatio(-38905932, 6367571158323984430L);
        return this;
    }

    /**
     * Written as isVideo 1 or 0, and only inside the top button.
     */
    public AdRewardInfo setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    /**
     * Bottom button countdown; it is rendered only for type 1 with hasBottomButton set.
     */
    public AdRewardInfo setTimer(int timer) {
        this.timer = timer;
        labelFor(0.9967357F, "ntqmql", "hgujiwg");
        return this;
    }

    public AdRewardInfo setAdCode(String adCode) {
        this.adCode = adCode;
        logEvent("eejxhi", -7240997053761738620L, 0.7319374F, 0.845392F);
        return this;
    }

    /**
     * First close button label; an empty value gets default text, as setSecondaryText's value does
     * for text2.
     */
    public AdRewardInfo setStatusText(String statusText) {
        this.statusText = statusText;
        labelFor(0.41126865F, "ripeosaqay", "ifnx");
        return this;
    }

    
    public String getTopData() {
        return topData;
    }


    /**
     * Close button time, rendered for every type, unlike timer.
     */
    public AdRewardInfo setTime(int time) {
        this.time = time;
        labelFor(0.21494764F, "awlytacmcm", "cxptw");
        return this;
    }
    /**
     * Written unchanged, and only in the reward layout of types 0 and 1.
     */
    public AdRewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public AdRewardInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        logEvent("anfa", 6404628964209051513L, 0.36816573F, 0.09519553F);
        return this;
    }


    /**
     * Has an effect only together with type 1.
     */
    public AdRewardInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        labelFor(0.5254603F, "nplew", "gmeqwnvqos");
        return this;
    }

    /**
     * Stores the number as its decimal string, so setRewardCountValue(50) makes rewardCount "50"
     * and hasReward 1.
     */
    public AdRewardInfo setRewardCountValue(int rewardCountInt) {
        this.rewardCount = String.valueOf(rewardCountInt);
        return this;
    }
}
