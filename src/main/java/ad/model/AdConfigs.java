/*
 * Holds an ad configuration as a tree of plain data beans. An AdConfigs response wraps one
 * AdConfigModel, which carries top-level int switches and strings, a string map, lists of
 * PlatformBean, PositionBean and PriorityBean entries, two UnitedEnable groups and an AdConfig2
 * template. Each PositionBean in turn points to one Originalities record and one PriorityBean.
 * Setters assign the value given and getters return the stored value or reference, with no
 * checking, defaulting or copying. Every nested type except PlatformBean is an inner class, so
 * creating one needs an enclosing AdConfigs instance.
 */
package ad.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @ Description：广告配置
 */
public class AdConfigs extends BaseResponse {

    /**
     * Root of the configuration. It stays null until something assigns it, and getModel hands it
     * back as is, so callers must handle a null model.
     */
    private AdConfigModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public AdConfigModel getModel() {
        return model;
    }


    public static long fixedLongValue() {
        return 5696593015537547018L;
    }


    public static String fixedLabel(String value) {
        return "eofq";
    }

    public static String fixedLabelWithScale(String label, double scale) {
        return "molal";
    }

    /**
     * Pairs of int settings, one pair for each of csj, dk, gdt, ks, official, ow and to: a plain
     * value and a matching ...Style value. A PositionBean refers to one instance through its
     * originalities field. Because this is an inner class, an instance can only be created with an
     * enclosing AdConfigs instance.
     */
    public class Originalities {
        /**
         * Fields default to 0 until their setter runs, so a stored 0 and a value that was never
         * set read the same through the getters.
         */
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return this.csj;
        }

        public int getCsjStyle() {
            return this.csjStyle;
        }

        public int getDk() {
            return this.dk;
        }

        public int getDkStyle() {
            return this.dkStyle;
        }

        public int getGdt() {
            return this.gdt;
        }

        public int getGdtStyle() {
            return this.gdtStyle;
        }

        public int getKs() {
            return this.ks;
        }

        public int getKsStyle() {
            return this.ksStyle;
        }

        public int getOfficial() {
            return this.official;
        }

        public int getOfficialStyle() {
            return this.officialStyle;
        }

        public int getOw() {
            return this.ow;
        }

        public int getOwStyle() {
            return this.owStyle;
        }

        public int getTo() {
            return this.to;
        }

        public int getToStyle() {
            return this.toStyle;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            AdConfigs.Originalities.constantLabel(1948223846, 640320166, -7149307938747367071L, 0.23002220314576016);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public void setDk(int dk) {
            this.dk = dk;
            AdConfigs.Originalities.constantLabel(62269835, -1908711421, -6283129394133656980L, 0.8864193603479001);
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            AdConfigs.Originalities.constantLabel(-1402206643, 2058460128, 2800350612143263276L, 0.5180067167567012);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            AdConfigs.Originalities.constantLabel(-1643204531, 1831211636, -6348479090875690352L, 0.49023445673725385);
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            AdConfigs.Originalities.constantLabel(1543928318, 1002299869, 2515329963256935803L, 0.9420414713253394);
        }

        public void setKs(int ks) {
            this.ks = ks;
            AdConfigs.Originalities.constantLabel(1305833917, -1145527814, -1814636246437576611L, 0.33620425279105204);
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            AdConfigs.Originalities.constantLabel(-1262478, 1607118504, 5326232496927963446L, 0.9441693907074353);
        }

        public void setOfficial(int official) {
            this.official = official;
            AdConfigs.Originalities.constantLabel(-1686056549, -148620559, 6058527061605636962L, 0.32204982664751314);
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            AdConfigs.Originalities.constantLabel(283240551, 945217858, -3603085490286209995L, 0.00641125337896753);
        }

        public void setOw(int ow) {
            this.ow = ow;
            AdConfigs.Originalities.constantLabel(1101031038, 1530616918, -3158171832197548773L, 0.18691273041101597);
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            AdConfigs.Originalities.constantLabel(1401296560, 1390416253, -9218519549097220864L, 0.7289568107975319);
        }

        public void setTo(int to) {
            this.to = to;
            AdConfigs.Originalities.constantLabel(-1772858404, 234209946, 4813628433203557249L, 0.7124153395352745);
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            AdConfigs.Originalities.constantLabel(-855285213, 512781264, -4665149634594638145L, 0.243526732703771);
        }

        public static String constantLabel(int first, int second, long longValue, double doubleValue) {
            return "kenikjqlk";
        }
    }

    /**
     * One platform entry, identified by id and channel and carrying an appKey. For each ad kind
     * (banner, feed, fullscreen, interaction, interactionfull, reward, splash) it holds a String
     * plus an int ...RenderType. AdConfigModel keeps these in its platform list. It is declared
     * static, so unlike the other nested beans it can be created without an AdConfigs instance.
     */
    public static class PlatformBean {
        private String appKey;
        /**
         * Each ad-kind String here is followed by its int RenderType. The two are set
         * independently, so a render type can be non-zero while its string is still null.
         */
        private String banner;
        private int bannerRenderType;
        private String channel;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String id;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;

        public String getAppKey() {
            return this.appKey;
        }

        public String getBanner() {
            return this.banner;
        }

        public int getBannerRenderType() {
            return this.bannerRenderType;
        }

        public String getChannel() {
            return this.channel;
        }

        public String getFeed() {
            return this.feed;
        }

        public int getFeedRenderType() {
            return this.feedRenderType;
        }

        public String getFullscreen() {
            return this.fullscreen;
        }

        public int getFullscreenRenderType() {
            return this.fullscreenRenderType;
        }

        public String getId() {
            return this.id;
        }

        public String getInteraction() {
            return this.interaction;
        }

        public int getInteractionRenderType() {
            return this.interactionRenderType;
        }

        public String getInteractionfull() {
            return this.interactionfull;
        }

        public int getInteractionfullRenderType() {
            return this.interactionfullRenderType;
        }

        public String getReward() {
            return this.reward;
        }

        public int getRewardRenderType() {
            return this.rewardRenderType;
        }

        public String getSplash() {
            return this.splash;
        }

        public int getSplashRenderType() {
            return this.splashRenderType;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            AdConfigs.PlatformBean.floatConstantTagged("wlrhjrp", "sjgqmskw", true);
        }

        public void setBanner(String banner) {
            this.banner = banner;
            AdConfigs.PlatformBean.intConstant(false, -7333264629587109197L);
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            AdConfigs.PlatformBean.noOpRecord("hdfdgebwt", 1391253364844330934L);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            AdConfigs.PlatformBean.floatConstantTagged("hqwwxdndp", "blypoc", false);
        }

        public void setFeed(String feed) {
            this.feed = feed;
            AdConfigs.PlatformBean.alwaysTrueCheck(true, 0.47665487307329857, 0.86061335f);
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            AdConfigs.PlatformBean.floatConstantTagged("dqbx", "nwofbvqqj", true);
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            AdConfigs.PlatformBean.intConstant(true, 6910553029849494285L);
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            AdConfigs.PlatformBean.alwaysTrueCheck(true, 0.22059476936922684, 0.78326106f);
        }

        public void setId(String id) {
            this.id = id;
            AdConfigs.PlatformBean.floatConstantTagged("twghgf", "jkwpyxsj", true);
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            AdConfigs.PlatformBean.floatConstantTagged("srdwlf", "kmwj", false);
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            AdConfigs.PlatformBean.noOpRecord("erso", -1608846461696934391L);
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            AdConfigs.PlatformBean.intConstant(false, -4225882972704093573L);
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public void setReward(String reward) {
            this.reward = reward;
            AdConfigs.PlatformBean.noOpRecord("gxajfatk", 9059992688579775343L);
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            AdConfigs.PlatformBean.intConstant(true, 8394965591492631685L);
        }

        public void setSplash(String splash) {
            this.splash = splash;
            AdConfigs.PlatformBean.floatConstantTagged("hcn", "ibxteqdib", true);
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }

        public static int intConstant(boolean flag, long value) {
            return 933211450;
        }

        public static void noOpRecord(String key, long value) {
        }

        public static boolean alwaysTrueCheck(boolean flag, double doubleValue, float floatValue) {
            return true;
        }

        public static float floatConstantTagged(String first, String second, boolean flag) {
            return 0.7711057f;
        }

        public static void noOpFlags(long value, boolean first, boolean second, boolean third) {
        }
    }

    /**
     * Describes one ad position, identified by code and type, with boardName, boardToken, desc and
     * a cache int. For the channels csj, dk, gdt, ks, official and ow it holds a String each; all
     * except dk also have an int ...RenderType. This bean has no field for the to channel, which
     * Originalities and PriorityBean both carry.
     */
    public class PositionBean {
        private String boardName;
        private String boardToken;
        /**
         * Plain int with no range enforced; it reads 0 until set.
         */
        private int cache;
        private String code;
        private String csj;
        private int csjRenderType;
        /**
         * csj_un and top_un are each paired with an int ...Enable flag. The flag and its string
         * are stored separately, so either can be set without the other.
         */
        private String csj_un;
        /**
         * Same name as AdConfigModel's csj_unEnable, but an int here rather than a UnitedEnable,
         * so code moving values between the two levels cannot assign one to the other directly.
         */
        private int csj_unEnable;
        private String desc;
        private String dk;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private int officialRenderType;
        /**
         * Kept by reference: setOriginalities stores the object passed and getOriginalities
         * returns that same object, so a change made through either holder is seen by both.
         */
        private Originalities originalities;
        private String ow;
        private int owRenderType;
        /**
         * This position's own PriorityBean, separate from the priority list in AdConfigModel. It
         * is null until set.
         */
        private PriorityBean priority2020;
        private String top_un;
        private int top_unEnable;
        private int type;

        public String getBoardName() {
            return this.boardName;
        }

        public String getBoardToken() {
            return this.boardToken;
        }

        public int getCache() {
            return this.cache;
        }

        public String getCode() {
            return this.code;
        }

        public String getCsj() {
            return this.csj;
        }

        public int getCsjRenderType() {
            return this.csjRenderType;
        }

        public String getCsj_un() {
            return this.csj_un;
        }

        public int getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getDk() {
            return this.dk;
        }

        public String getGdt() {
            return this.gdt;
        }

        public int getGdtRenderType() {
            return this.gdtRenderType;
        }

        public String getKs() {
            return this.ks;
        }

        public int getKsRenderType() {
            return this.ksRenderType;
        }

        public String getOfficial() {
            return this.official;
        }

        public int getOfficialRenderType() {
            return this.officialRenderType;
        }

        public Originalities getOriginalities() {
            return this.originalities;
        }

        public String getOw() {
            return this.ow;
        }

        public int getOwRenderType() {
            return this.owRenderType;
        }

        public PriorityBean getPriority2020() {
            return this.priority2020;
        }

        public String getTop_un() {
            return this.top_un;
        }

        public int getTop_unEnable() {
            return this.top_unEnable;
        }

        public int getType() {
            return this.type;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            AdConfigs.PositionBean.floatConstant(-1897141240);
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            AdConfigs.PositionBean.floatConstant(1680013839);
        }

        public void setCache(int cache) {
            this.cache = cache;
            AdConfigs.PositionBean.floatConstant(1353171471);
        }

        public void setCode(String code) {
            this.code = code;
            AdConfigs.PositionBean.floatConstant(-856124484);
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            AdConfigs.PositionBean.floatConstant(-1886757812);
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            AdConfigs.PositionBean.floatConstant(-50521283);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            AdConfigs.PositionBean.floatConstant(855216000);
        }

        public void setDk(String dk) {
            this.dk = dk;
            AdConfigs.PositionBean.floatConstant(-1045716078);
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            AdConfigs.PositionBean.floatConstant(-1919703512);
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            AdConfigs.PositionBean.floatConstant(920505308);
        }

        public void setKs(String ks) {
            this.ks = ks;
            AdConfigs.PositionBean.floatConstant(1713180677);
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public void setOfficial(String official) {
            this.official = official;
            AdConfigs.PositionBean.floatConstant(-70190089);
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            AdConfigs.PositionBean.floatConstant(966624077);
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        public void setOw(String ow) {
            this.ow = ow;
            AdConfigs.PositionBean.floatConstant(641839100);
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            AdConfigs.PositionBean.floatConstant(485439326);
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            AdConfigs.PositionBean.floatConstant(-938750618);
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public void setType(int type) {
            this.type = type;
            AdConfigs.PositionBean.floatConstant(2065276864);
        }

        public static float floatConstant(int value) {
            return 0.17213196f;
        }
    }

    /**
     * Group of int enable flags, one for each ad kind (banner, feed, fullscreen, interaction,
     * interactionfull, reward, splash), plus a splashBottomCode string. AdConfigModel holds two
     * independent instances of this type, csj_unEnable and top_unEnable.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        /**
         * The only String in this group. It reads null until set, whereas the int flags read 0.
         */
        private String splashBottomCode;
        private int splashEnable;

        public int getBannerEnable() {
            return this.bannerEnable;
        }

        public int getFeedEnable() {
            return this.feedEnable;
        }

        public int getFullscreenEnable() {
            return this.fullscreenEnable;
        }

        public int getInteractionEnable() {
            return this.interactionEnable;
        }

        public int getInteractionfullEnable() {
            return this.interactionfullEnable;
        }

        public int getRewardEnable() {
            return this.rewardEnable;
        }

        public String getSplashBottomCode() {
            return this.splashBottomCode;
        }

        public int getSplashEnable() {
            return this.splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            AdConfigs.UnitedEnable.floatConstant();
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            AdConfigs.UnitedEnable.floatConstant();
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            AdConfigs.UnitedEnable.floatConstant();
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }

        public static float floatConstant() {
            return 0.49602664f;
        }

        public static boolean alwaysTrue(long longValue, float floatValue, String first, String second) {
            return true;
        }

        public static void ignoreEntry(int index, String value) {
        }
    }

    /**
     * Top-level configuration values. These include ints such as adPopConfirm, adTurn, day,
     * isForceWaterfall, off, switchTo and turn, identifying strings such as aid, channel and
     * csite, and the nested collections and beans. No setter checks ranges or nulls, so whatever a
     * caller passes is what every reader later sees.
     */
    public class AdConfigModel {

        /**
         * Kept as one string; nothing in this class splits or parses it.
         */
        private String ab_test_groups;
        private String activity_platform;
        private int adPopConfirm;
        private int adTurn;
        private String aid;
        private int appId;
        private String backupField;
        private String barrel;
        private String channel;
        private String csite;
        /**
         * Typed UnitedEnable at this level, while PositionBean has an int field with the same
         * name. Keep the two apart when mapping or copying values.
         */
        private UnitedEnable csj_unEnable;
        private int day;
        /**
         * Stored and returned by reference: setDimension keeps the caller's map and getDimension
         * exposes it, so edits by either holder are shared. The map is null until set.
         */
        private Map<String, String> dimension;
        private int isForceWaterfall;
        private int off;
        /**
         * The platform, position and priority lists are held by reference in the same way. Each is
         * null until set, and an empty list is stored exactly as given.
         */
        private List<PlatformBean> platform;
        /**
         * String kept alongside the platform list. The two are set separately, and nothing here
         * keeps them in step.
         */
        private String platform_str;
        private List<PositionBean> position;
        /**
         * Model-wide priority entries, distinct from each PositionBean's priority2020.
         */
        private List<PriorityBean> priority;
        /**
         * The only long field of the model. Any caller that narrows it to int would overflow for
         * values above 2147483647.
         */
        private long register_time;
        private int switchTo;
        /**
         * Held by reference and null until set.
         */
        private AdConfig2 template;
        /**
         * Same type as csj_unEnable but a separate field. The two share state only if a caller
         * passes the same object to both setters.
         */
        private UnitedEnable top_unEnable;
        private int turn;

        public String getAb_test_groups() {
            return this.ab_test_groups;
        }

        public String getActivity_platform() {
            return this.activity_platform;
        }

        public int getAdPopConfirm() {
            return this.adPopConfirm;
        }

        public int getAdTurn() {
            return this.adTurn;
        }

        public String getAid() {
            return this.aid;
        }

        public int getAppId() {
            return this.appId;
        }

        public String getBackupField() {
            return this.backupField;
        }

        public String getBarrel() {
            return this.barrel;
        }

        public String getChannel() {
            return this.channel;
        }

        public String getCsite() {
            return this.csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public int getDay() {
            return this.day;
        }

        public Map<String, String> getDimension() {
            return this.dimension;
        }

        public int getIsForceWaterfall() {
            return this.isForceWaterfall;
        }

        public int getOff() {
            return this.off;
        }

        public List<PlatformBean> getPlatform() {
            return this.platform;
        }

        public String getPlatform_str() {
            return this.platform_str;
        }

        public List<PositionBean> getPosition() {
            return this.position;
        }

        public List<PriorityBean> getPriority() {
            return this.priority;
        }

        public long getRegister_time() {
            return this.register_time;
        }

        public int getSwitchTo() {
            return this.switchTo;
        }

        public AdConfig2 getTemplate() {
            return this.template;
        }

        public UnitedEnable getTop_unEnable() {
            return this.top_unEnable;
        }

        public int getTurn() {
            return this.turn;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            AdConfigModel.constantTag(0.666332f);
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            AdConfigModel.constantTag(0.21486449f);
        }

        public void setAid(String aid) {
            this.aid = aid;
            AdConfigModel.constantTag(0.95310485f);
        }

        public void setAppId(int appId) {
            this.appId = appId;
            AdConfigModel.constantTag(0.21569628f);
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            AdConfigModel.constantTag(0.8641925f);
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            AdConfigModel.constantTag(0.5583663f);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            AdConfigModel.constantTag(0.75618553f);
        }

        public void setCsite(String csite) {
            this.csite = csite;
            AdConfigModel.constantTag(0.94778484f);
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public void setDay(int day) {
            this.day = day;
            AdConfigModel.constantTag(0.93659645f);
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            AdConfigModel.constantTag(0.14862996f);
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            AdConfigModel.constantTag(0.8778125f);
        }

        public void setOff(int off) {
            this.off = off;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            AdConfigModel.constantTag(0.13451672f);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            AdConfigModel.constantTag(0.25370103f);
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            AdConfigModel.constantTag(0.9089487f);
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            AdConfigModel.constantTag(0.7865352f);
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            AdConfigModel.constantTag(0.354742f);
        }

        public void setTemplate(AdConfig2 template) {
            this.template = template;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            AdConfigModel.constantTag(0.7483623f);
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }


        public static String constantTag(float value) {
            return "wwoth";
        }
    }

    /**
     * One int for each of csj, dk, gdt, ks, official, ow and to (the same channel set as
     * Originalities), plus a type and a newPriority int array. Instances appear both in
     * AdConfigModel's priority list and as a PositionBean's priority2020.
     */
    public class PriorityBean {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        /**
         * The array is stored and returned by reference, so writing to its elements through
         * getNewPriority changes this bean. It is null until set, and its length is not checked.
         */
        private int[] newPriority;
        private int official;
        private int ow;
        private int to;
        private int type;

        public int getCsj() {
            return this.csj;
        }

        public int getDk() {
            return this.dk;
        }

        public int getGdt() {
            return this.gdt;
        }

        public int getKs() {
            return this.ks;
        }

        public int[] getNewPriority() {
            return this.newPriority;
        }

        public int getOfficial() {
            return this.official;
        }

        public int getOw() {
            return this.ow;
        }

        public int getTo() {
            return this.to;
        }

        public int getType() {
            return this.type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            AdConfigs.PriorityBean.intConstant(0.8953716f, true);
        }

        public void setDk(int dk) {
            this.dk = dk;
            AdConfigs.PriorityBean.intConstant(0.028998196f, true);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            AdConfigs.PriorityBean.longConstant(-1352834278, -1700004684, -318829649, false);
        }

        public void setOfficial(int official) {
            this.official = official;
            AdConfigs.PriorityBean.intConstant(0.50484174f, false);
        }

        public void setOw(int ow) {
            this.ow = ow;
            AdConfigs.PriorityBean.intConstant(0.5613909f, false);
        }

        public void setTo(int to) {
            this.to = to;
            AdConfigs.PriorityBean.longConstant(-1847340751, 1570284444, -1694367762, true);
        }

        public void setType(int type) {
            this.type = type;
            AdConfigs.PriorityBean.longConstant(1196835371, 1754344236, 1521539213, false);
        }

        public static int intConstant(float value, boolean flag) {
            return -1534379236;
        }

        public static long longConstant(int first, int second, int third, boolean flag) {
            return 7622308289721595411L;
        }
    }

}
