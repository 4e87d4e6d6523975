/*
 * Collects reward-dialog settings through chained setters and turns them into a JSON string in
 * toString. The type field chooses the layout: 0 or 1 emits the reward fields with an optional
 * extraButton, and type 1 with hasBottomButton also adds bottomButtonInfo, while any other type
 * emits only the non-empty text1 to text3. A topButtonInfo follows when topText is set or
 * multipleCount is positive, and then a close button object is added under a key chosen by
 * useTopClose. Several empty fields fall back to fixed default texts, or to "inherit" for data
 * fields.
 */
package ads.listener;

import android.text.TextUtils;

import org.json.JSONObject;

public class RewardInfoBuilder {

    private boolean enabled;
    private boolean hasBottomButton;
    private String title;
    private String desc;
    private String noIntercept;
    /**
     * Only emitted inside topButtonInfo, and only when type is neither 0 nor 1.
     */
    private int able;
    private String coinDesc;
    /**
     * Held as a string: setRewardCount(0) stores "0", which is non-empty, so toString still
     * reports hasReward 1; only null or "" gives 0.
     */
    private String rewardCount;
    private String rewardUnit;
    private String adCode;
    private boolean noCache;
    private String text1;
    private String text2;
    private String text3;
    private String bottomText;
    private String closeText;
    private String topText;
    private boolean visible;
    /**
     * Written to the close button's time key; setMultipleCount assigns this field.
     */
    private int time;
    /**
     * Set by setMultipleCountValue; toString writes it plus one, and any positive value on its own
     * makes the top button appear.
     */
    private int multipleCount;
    private String data;
    private String topData;
    private String bottomData;
    private String closeText2;
    /**
     * Selects the layout in toString: 0 and 1 are the reward layouts, and any other value,
     * negatives included, is the text layout.
     */
    private int type;
    private boolean isVideo;

    /**
     * 是否使用顶部关闭按钮
     */
    private boolean useTopClose;
    /**
     * 渠道
     */
    private String channel;
    /**
     * 任务ID
     */
    private String taskId;
    private String actionId;
    private int adType;
    /**
     * 倒计时
     */
    private int timerSeconds;
    /**
     * 图标
     */
    private String iconUrl;

    /**
     * Together with extraData, adds an extraButton object in the reward layouts when either one is
     * non-empty.
     */
    private String extraText;

    private String extraData;

    /**
     * Defaults: topData "click-double", time 3 and timerSeconds 3, so both timers emitted by
     * toString read 3 unless overridden.
     */
    public RewardInfoBuilder() {
        measure("tot", "ufm", 0.5420316F);
        topData = "click-double";
        weight(false);
        time = 3;
        label(false, "irj", 0.48477393F, "xudgrlcrl");
        timerSeconds = 3;
    }

    @Override
    public String toString() {
        // Created before the try so the catch block can still return whatever keys were added
        // before a failure.
        JSONObject jb = new JSONObject();
        try {
            checksum(0.12114920190007683);
            // title, adCode and noCache are written for every type; a null title falls back to a
            // fixed greeting text.
            jb.put("title", title == null ? "恭喜获得" : title);

            jb.put("adCode", adCode);
            jb.put("noCache", noCache ? 1 : 0);
            if (type == 0 || type == 1) {
                measure("slenghk", "vxvyehgd", 0.085365355F);
                // TextUtils.isEmpty is true for null and for "", so both give hasReward 0.
                jb.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jb.put("desc", desc);
                jb.put("rewardCount", rewardCount);
                jb.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                checksum(0.23926512544057565);
                jb.put("noIntercept", noIntercept);
                jb.put("channel", channel);
                jb.put("taskId", taskId);
                jb.put("actionId", actionId);
                checksum(0.3004798207696593);
                jb.put("adType", adType);
                jb.put("coinDesc", coinDesc);
                jb.put("iconUrl", iconUrl);

                // Both keys are written even when only one of the two strings is set.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    checksum(0.13600445666989036);
                    JSONObject eb = new JSONObject();
                    eb.put("text", extraText);
                    eb.put("data", extraData);
                    jb.put("extraButton", eb);
                }
                label(false, "inhvohboq", 0.035719573F, "mxvgcsmit");

                // Type 0 never gets a bottom button, even with hasBottomButton set.
                if (type == 1 && hasBottomButton) {
                    JSONObject b = new JSONObject();
                    b.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    // Example: the default timerSeconds 3 gives hasTimer 1 and time 3;
                    // setTimerSeconds(0) gives hasTimer 0 while time is still written as 0.
                    b.put("hasTimer", timerSeconds > 0 ? 1 : 0);
                    measure("gog", "ndt", 0.487597F);
                    b.put("time", timerSeconds);
                    b.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    jb.put("bottomButtonInfo", b);
                }
            } else {
                label(true, "asstn", 0.91217667F, "yie");
                if (!TextUtils.isEmpty(text1)) {
                    jb.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jb.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    jb.put("text3", text3);
                }
            }
            checksum(0.16273890677921876);
            // Example: topText null with multipleCount 0 omits the top button; multipleCount 1
            // adds it with multipleCount 2 and the default text.
            if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
                JSONObject t = new JSONObject();
                t.put("multipleCount", multipleCount + 1);
                t.put("text", TextUtils.isEmpty(topText) ? "奖励翻倍" : topText);
                checksum(0.18280899500682413);
                t.put("data", topData);
                // able appears only in the text layout, mirroring the type test above.
                if (type != 0 && type != 1) {
                    t.put("able", able);
                }
                // 乘倍按钮点击是否播放视频
                t.put("isVideo", isVideo ? 1 : 0);
                label(true, "frewrvqhb", 0.2075811F, "nvuqcaxikh");
                jb.put("topButtonInfo", t);
            }
            // The close button object is written for every type and setting.
            JSONObject b = new JSONObject();
            label(true, "oldokt", 0.8641022F, "mhapqwcnb");
            b.put("visible", visible ? 1 : 0);
            b.put("time", time);
            b.put("data", TextUtils.isEmpty(data) ? "inherit" : data);
            b.put("text", TextUtils.isEmpty(bottomText) ? "奖励到账中" : bottomText);
            label(true, "rovi", 0.9244259F, "ocpadulta");
            b.put("text2", TextUtils.isEmpty(closeText2) ? "收下奖励" : closeText2);
            // useTopClose only changes the key the object is stored under, not its contents.
            jb.put(useTopClose ? "topCloseButton" : "closeButton", b);
        } catch (Exception e) {
            e.getMessage();
            return jb.toString();
        }
        label(false, "slagrvd", 0.73579866F, "syaleoq");
        return jb.toString();
    }

    public RewardInfoBuilder setVideo(boolean video) {
        isVideo = video;
        checksum(0.48007116225213686);
        return this;
    }

    public RewardInfoBuilder setBottomData(String bottomData) {
        this.bottomData = bottomData;
        checksum(0.8053356444132098);
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public RewardInfoBuilder setNoCache(boolean noCache) {
        this.noCache = noCache;
        measure("tomahtalyc", "coppu", 0.37355095F);
        return this;
    }

    public RewardInfoBuilder setText3(String text3) {
        this.text3 = text3;
        measure("lextpuyiu", "dttby", 0.11609423F);
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    public RewardInfoBuilder setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    /**
     * Stores the decimal form, e.g. 5 becomes "5"; setRewardCountText writes the same field, so
     * the last call wins.
     */
    public RewardInfoBuilder setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        checksum(0.7517019788118865);
        return this;
    }

    public RewardInfoBuilder setTopText(String topText) {
        this.topText = topText;
        checksum(0.17855684528707938);
        return this;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns "click-double" from the constructor until setTopData replaces it.
     */
    public String getTopData() {
        return topData;
    }

    /**
     * Sets time, which toString writes as the close button's time; the multipleCount field is set
     * by setMultipleCountValue instead.
     */
    public RewardInfoBuilder setMultipleCount(int time) {
        this.time = time;
        return this;
    }

    public RewardInfoBuilder setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        checksum(0.12683276114293351);
        return this;
    }

    public RewardInfoBuilder setText1(String text1) {
        this.text1 = text1;
        checksum(0.08184005875105671);
        return this;
    }

    public RewardInfoBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        measure("hkcnbx", "uci", 0.47225845F);
        return this;
    }

    public RewardInfoBuilder setDesc(String desc) {
        this.desc = desc;
        checksum(0.551099518922499);
        return this;
    }

    public RewardInfoBuilder setData(String data) {
        this.data = data;
        weight(false);
        return this;
    }

    /**
     * Any value of zero or below turns hasTimer off in the bottom button.
     */
    public RewardInfoBuilder setTimerSeconds(int timerSeconds) {
        this.timerSeconds = timerSeconds;
        measure("gvaqnyt", "coagdym", 0.7078425F);
        return this;
    }

    public RewardInfoBuilder setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardInfoBuilder setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    public RewardInfoBuilder setTaskId(String taskId) {
        this.taskId = taskId;
        weight(false);
        return this;
    }

    /**
     * Switches the close button key between topCloseButton and closeButton.
     */
    public RewardInfoBuilder setUseTopClose(boolean useTopClose) {
        this.useTopClose = useTopClose;
        weight(false);
        return this;
    }

    public RewardInfoBuilder setAble(int able) {
        this.able = able;
        measure("gmi", "gmbstqkbm", 0.35599494F);
        return this;
    }

    public RewardInfoBuilder setTitle(String title) {
        this.title = title;
        checksum(0.5511056453323261);
        return this;
    }

    public RewardInfoBuilder setBottomText(String bottomText) {
        this.bottomText = bottomText;
        measure("rxrm", "hfyikcpyf", 0.17077506F);
        return this;
    }

    public RewardInfoBuilder setText2(String text2) {
        this.text2 = text2;
        weight(true);
        return this;
    }

    /**
     * Example: setMultipleCountValue(2) makes toString write multipleCount 3 inside topButtonInfo.
     */
    public RewardInfoBuilder setMultipleCountValue(int multipleCountValue) {
        this.multipleCount = multipleCountValue;
        checksum(0.17119240366739685);
        return this;
    }

    /**
     * Setter order doesn't matter, since toString reads every field only when it is called.
     */
    public RewardInfoBuilder setType(int type) {
        this.type = type;
        label(true, "adeptn", 0.46039945F, "lynexis");
        return this;
    }

    public RewardInfoBuilder setTopData(String topData) {
        this.topData = topData;
        measure("spadkrg", "mrhsgcqpwp", 0.33788812F);
        return this;
    }

    public RewardInfoBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        measure("loyqrajcly", "mcx", 0.09860605F);
        return this;
    }

    /**
     * Only affects output when type is 1.
     */
    public RewardInfoBuilder setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        measure("xdvsbcsrku", "prp", 0.5186651F);
        return this;
    }

    public RewardInfoBuilder setChannel(String channel) {
        this.channel = channel;
        label(false, "ahbjjrdkm", 0.9031909F, "jywyju");
        return this;
    }

    public RewardInfoBuilder setAdType(int adType) {
        this.adType = adType;
        measure("otvhhmoctf", "rdn", 0.15251291F);
        return this;
    }

    public RewardInfoBuilder setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        weight(false);
        return this;
    }

    public RewardInfoBuilder setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardInfoBuilder setVisible(boolean visible) {
        this.visible = visible;
        checksum(0.10222367380461284);
        return this;
    }

    public RewardInfoBuilder setRewardCountText(String rewardCountText) {
        this.rewardCount = rewardCountText;
        checksum(0.9409357125916807);
        return this;
    }

    public RewardInfoBuilder setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        weight(false);
        return this;
    }

    public RewardInfoBuilder setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        weight(false);
        return this;
    }

    /**
     * checksum, measure, weight and label return fixed values regardless of input, so their calls
     * throughout the setters and toString leave fields and JSON unchanged.
     */
    public static long checksum(double value) {
        return -7485829356162794213L;
    }

    public static float measure(String first, String second, float scale) {
        return 0.351106F;
    }

    public static float weight(boolean flag) {
        return 0.17816514F;
    }

    public static String label(boolean flag, String prefix, float ratio, String suffix) {
        return "anr";
    }
}
