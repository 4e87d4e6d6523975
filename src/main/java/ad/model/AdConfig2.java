/*
 * Holds a serializable configuration tree: a top-level object with download-guide settings, bottom
 * navigation layouts, a live-state interval array, several app keys and text values, and a set of
 * risk thresholds. Download, GuideInfo and BottomNavigationList are non-static inner classes, so
 * each instance must be created from an AdConfig2 instance and keeps a reference to it, while
 * RiskIndicator is static and stands alone. Every setter's only state change is its own field: the
 * static helpers it calls return fixed values or do nothing, and their results are discarded.
 * Nothing is validated or copied, and unset fields keep Java's 0, false or null.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdConfig2 implements Serializable {

    /**
     * Null until setDownload; because Download is inner rather than static, an instance must be
     * made as config.new Download().
     */
    private Download download;

    /**
     * Serializing a Download also serializes its enclosing AdConfig2 through the hidden outer
     * reference, so both classes must stay Serializable.
     */
    public class Download implements Serializable {
        /**
         * onoff defaults to false and the three int fields to 0 when unset; no unit or range is
         * enforced, so a negative interval is stored as given.
         */
        private boolean onoff;
        private int interval;
        /**
         * Stored and returned by reference, so edits a caller makes to the returned list change
         * this config; null until setList.
         */
        private List<GuideInfo> list;
        private int ejectCount;
        private int autoTime;

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            recordDownloadKey("utkuon");
        }

        /**
         * Returns the same constant for any key and touches no field; the setters discard the
         * result.
         */
        public static long recordDownloadKey(String key) {
            return 2539867549944996562L;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            recordDownloadKey("lkehcm");
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            recordDownloadKey("trtdvondn");
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            recordDownloadKey("askea");
        }

        public int getAutoTime() {
            return autoTime;
        }

        /**
         * Unlike its siblings this setter calls no helper, which makes no difference since those
         * helpers change nothing.
         */
        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }
    }

    /**
     * One guide entry pairing an app package name with a url; both are stored verbatim and may be
     * null.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            markGuideFieldChange(7422058479495583829L, 0.14623451F);
        }

        /**
         * Ignores both arguments and returns a fixed string, which the setters discard.
         */
        public static String markGuideFieldChange(long stamp, float weight) {
            return "aiwjqx";
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            markGuideFieldChange(-9127424693178282246L, 0.28268468F);
        }

        /**
         * Returns a fixed value regardless of its inputs, as do defaultGuideTimestamp and
         * checkGuideEnabled, the latter giving true for every count and flag.
         */
        public static long computeGuideScore(double first, double second) {
            return 6581239578912225934L;
        }

        public static long defaultGuideTimestamp() {
            return 844011697092576747L;
        }

        public static boolean checkGuideEnabled(int count, boolean flag) {
            return true;
        }
    }

    /**
     * Used for three slots in the outer class: each element of channelNavigationList,
     * bottomNavigationList and verifyBottomNavigationList; the slots hold separate references, so
     * setting one leaves the others unchanged.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        /**
         * defaultIndex and defaultIndexV2 are independent and neither is checked against list, so
         * a reader must bounds-check: defaultIndex 3 with a two-element list would throw
         * IndexOutOfBoundsException on list.get(3).
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Map values are untyped Objects, so code reading an entry must check or cast each value
         * itself.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            markNavigationChange();
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            markNavigationChange();
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            markNavigationChange();
        }

        /**
         * Always returns true and the setters ignore it; navigationFlagCode and navigationRatio
         * likewise return fixed values.
         */
        public static boolean markNavigationChange() {
            return true;
        }

        public static int navigationFlagCode(boolean flag) {
            return 1629047813;
        }

        public static float navigationRatio() {
            return 0.91685927F;
        }
    }

    /**
     * Null until set; each element is a separate BottomNavigationList that had to be created from
     * some AdConfig2 instance.
     */
    private List<BottomNavigationList> channelNavigationList;

    private BottomNavigationList bottomNavigationList;

    private BottomNavigationList verifyBottomNavigationList;

    /**
     * Array kept by reference with no length check; a caller mutating the returned array changes
     * this config.
     */
    private int[] liveStateInterval;

    /**
     * The umeng key and secret and the two app ID strings are stored as given, with no trimming,
     * format check or null check.
     */
    private String umengAppkey;

    private String umengMessageSecret;

    private String weChatAppID;

    private String xiQuAppID;

    /**
     * showRewardVideoTips and requirePrivacyAgreement are held as String, not boolean; nothing
     * here parses them, so callers decide how to read empty or null values.
     */
    private String showRewardVideoTips;

    private String rewardVideoTips;

    private String requirePrivacyAgreement;

    /**
     * Null until setRiskIndicator; unlike the other nested types RiskIndicator is static, so it
     * can be created without an AdConfig2.
     */
    private RiskIndicator riskIndicator;

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
        trackLongChange(-14491080103009146L, -1513928051955679537L, -829039093418369161L);
    }

    /**
     * Returns a fixed value for any three longs; setDownload, setXiQuAppID and setRewardVideoTips
     * discard it.
     */
    public static int trackLongChange(long first, long second, long third) {
        return -308783341;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        trackDoubleChange(0.7771847781449379, 135703439);
    }

    /**
     * Returns a fixed value for any input; every caller discards it.
     */
    public static float trackDoubleChange(double value, int count) {
        return 0.9839978F;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        trackDoubleChange(0.5358247096234765, 2065574080);
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        trackDoubleChange(0.24307290380054758, 50033168);
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        trackDoubleChange(0.6899239993197848, 629890718);
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        trackDoubleChange(0.4827994780048722, -1869330422);
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        trackDoubleChange(0.5468610592432815, 145141812);
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    /**
     * The only top-level setter with no helper call; its effect is the same plain assignment as
     * the rest.
     */
    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        trackLongChange(-4272590901910213020L, -590878880260732005L, 1733911663513281128L);
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        trackDoubleChange(0.5517025323760012, 486881906);
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        trackLongChange(-6791817392569691325L, 7557849685422502300L, -8163055893842526673L);
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        trackStringChange(-172645261135441688L, 0.7755144F, "bvoxji");
    }

    /**
     * Empty body; calling it only evaluates its arguments.
     */
    public static void trackStringChange(long id, float weight, String label) {
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        trackStringChange(4602994746166094472L, 0.008754551F, "cgphspodj");
    }

    public static class RiskIndicator implements Serializable {

        /**
         * All thresholds are ints defaulting to 0 and showExitNow defaults to false, so an unset
         * value reads as 0 or false; negative or zero values are stored unchecked.
         */
        private int feedLimit;
        private int displayCount;
        private int clickManyTimesInterval;
        private int ecpmDuration;
        private int ecpmCount;
        private int splashLimit;
        private int limit;
        private int ctrDisplayCount;
        private int multiClickCount;
        private int ecpm;
        private int ctr;
        private int multiAdCount;
        private boolean showExitNow;

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            refreshRiskState();
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            refreshRiskState();
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            recordCtrChange(0.665399667555428, -2336617655349895714L);
        }

        /**
         * recordCtrChange is empty, while refreshRiskState and recordCountChange return fixed
         * values that the setters discard, so every RiskIndicator setter only assigns its field.
         */
        public static void recordCtrChange(double ratio, long stamp) {
        }

        public static double refreshRiskState() {
            return 0.6631074827807527;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            recordCountChange(723218637, 0.12735378523515462);
        }

        public static long recordCountChange(int count, double ratio) {
            return -1654425862454658692L;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
            recordCountChange(-999645800, 0.6100425426305496);
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            refreshRiskState();
        }

        public int getCtr() {
            return ctr;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            recordCtrChange(0.3096905276754538, -8925999351923467472L);
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            recordCountChange(1522691136, 0.30015809854805153);
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }
    }
}
