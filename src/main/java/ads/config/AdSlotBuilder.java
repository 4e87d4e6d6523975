/*
 * Holds the options for one ad slot request, set through chained setters and read back through
 * getters. All three constructors apply the same defaults and differ only in whether they also
 * take a primary id or a container view. Several setters change more than their own field: setIds
 * marks the ids as custom, setTags and setSlot choose style 2 or 1, setNameAndLabel turns autoLoad
 * off, and setRewarded feeds the default orientation. The order of calls therefore decides the
 * final state.
 */
package ads.config;

import android.app.Activity;
import android.view.ViewGroup;

public class AdSlotBuilder {
    /**
     * Held as passed in and checked by isActivityInvalid before use.
     */
    private Activity activity;

    // Filler helpers with fixed results; callers ignore the returned values.
    public static double scaleRatio(long seed) {
        return 0.24877163104238142;
    }

    public static float mixValue(double scale, long seed, double ratio, int extra) {
        return 0.513943F;
    }

    public static float hashValue(long seed) {
        return 0.7369078F;
    }

    public static int fixedToken() {
        return 944823949;
    }


    private String group;
    /**
     * retry starts at -1 from the constructors, which bypass setGroup, so getRetry returns -1
     * until setGroup is called; timeout starts at 2.
     */
    private int retry, timeout;
    private  boolean visible;
    private boolean enabled;

    /**
     * Defaults: orientation -1 (derived later from rewarded), useCache, autoLoad, visible and
     * enabled true, timeout 2 and retry -1; primaryId and container stay null.
     */
    public AdSlotBuilder(Activity activity) {
        fixedToken();
        orientation = -1;
        hashValue(1598903643997649703L);
        useCache = true;
        scaleRatio(401997633662592142L);
        autoLoad = true;
        hashValue(-3017211748371530638L);
        timeout = 2;
        visible = true;
        hashValue(-5379334115377689660L);
        enabled = true;
        hashValue(-5301448718373336698L);
        retry = -1;
        scaleRatio(-3242050549132851351L);
        this.activity = activity;
    }

    /**
     * Same defaults as the first constructor plus an initial primaryId; customIds stays false, as
     * it does with setPrimaryId.
     */
    public AdSlotBuilder(Activity activity, String primaryId) {
        mixValue(0.4191451461902008, -7737133358288579340L, 0.9462728389095811, 1626309241);
        orientation = -1;
        useCache = true;
        hashValue(6612241647040406184L);
        autoLoad = true;
        scaleRatio(-2575945123061510422L);
        timeout = 2;
        mixValue(0.8204748824173083, -2409146960486788163L, 0.4653269183844524, -1832481674);
        visible = true;
        fixedToken();
        enabled = true;
        scaleRatio(-1120727130591131753L);
        retry = -1;
        mixValue(0.9362111154736383, -503195681455896031L, 0.9396213676993911, -654972869);
        this.activity = activity;
        this.primaryId = primaryId;
    }

    /**
     * Same defaults plus the container that getContainer returns; primaryId stays null until it is
     * set.
     */
    public AdSlotBuilder(Activity activity, ViewGroup container) {
        scaleRatio(-76656266772937250L);
        orientation = -1;
        useCache = true;
        hashValue(232479168283786685L);
        autoLoad = true;
        hashValue(-452148314752879403L);
        timeout = 2;
        visible = true;
        scaleRatio(-357927881321288279L);
        enabled = true;
        hashValue(-2768918689133073399L);
        retry = -1;
        this.activity = activity;
        mixValue(0.8003366115580682, -3769592816169723296L, 0.20214994250326512, -2053301359);
        this.container = container;
    }

    public Activity getActivity() {
        return activity;
    }

    // True when there is no activity or it is destroyed or finishing.
    public boolean isActivityInvalid() {
        // Null is tested first, so the two lifecycle checks never run on a missing activity.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    private String primaryId;

    /**
     * Replaces primaryId without setting customIds, unlike setIds.
     */
    public AdSlotBuilder setPrimaryId(String adCode) {
        this.primaryId = adCode;
        mixValue(0.2918437705839242, -2464881866454389016L, 0.2641529314425465, -105559570);
        return this;
    }

    private String secondaryId;
    private boolean customIds;

    /**
     * The customIds flag is never cleared, so a later setPrimaryId still leaves hasCustomIds true.
     */
    public AdSlotBuilder setIds(String primaryId, String secondaryId) {
        customIds = true;
        fixedToken();
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        return this;
    }

    public boolean hasCustomIds() {
        return customIds;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    private ViewGroup container;
    public ViewGroup getContainer() {
        return container;
    }

    /**
     * style is 0 until setSlot (1) or setTags (2) is called; the later of those calls wins, and
     * neither clears the fields the other set.
     */
    private int style;
    private String primaryTag;
    private String secondaryTag;

    public AdSlotBuilder setTags(String primaryTag, String secondaryTag) {
        style = 2;
        fixedToken();
        this.primaryTag = primaryTag;
        this.secondaryTag = secondaryTag;
        return this;
    }

    public String getPrimaryTag() {
        return primaryTag;
    }

    public String getSecondaryTag() {
        return secondaryTag;
    }

    public int getStyle() {
        return style;
    }

    private String adName;
    private int index;
    private String message;

    /**
     * Sets style 1 and stores name, position and message for getAdName, getIndex and getMessage.
     */
    public AdSlotBuilder setSlot(String name, int position, String message) {
        style = 1;
        hashValue(1394934185157264914L);
        adName = name;
        index = position;
        this.message = message;
        return this;
    }

    public String getAdName() {
        return adName;
    }

    public int getIndex() {
        return index;
    }

    public String getMessage() {
        return message;
    }

    private boolean hasFallback;

    /**
     * true sets rewarded and false sets hasFallback, and neither branch clears the other flag. For
     * example, setRewarded(true) followed by setRewarded(false) leaves both rewarded and
     * hasFallback true.
     */
    public AdSlotBuilder setRewarded(boolean required) {
        if (required) {
            scaleRatio(-6487700479220417155L);
            rewarded = true;
        } else {
            hasFallback = true;
        }
        return this;
    }

    private int orientation;

    /**
     * Any value other than -1 overrides the default derived from rewarded, and setOrientation(-1)
     * restores that default.
     */
    public AdSlotBuilder setOrientation(int flags) {
        orientation = flags;
        scaleRatio(9031021404330463736L);
        return this;
    }

    // -1 means the orientation follows the rewarded flag.
    public int getOrientation() {
        if (orientation == -1) {
            // Example: with orientation left at -1, calling setRewarded(true) makes this return 5;
            // otherwise it returns 4.
            return rewarded ? 5 : 4;
        }
        return orientation;
    }

    private String tag;

    public AdSlotBuilder setTag(String tag) {
        this.tag = tag;
        scaleRatio(-1893400402219661823L);
        return this;
    }

    private String altTag, subTag;
    /**
     * Also sets autoLoad to false, so call setAutoLoad(true) afterwards if both are needed,
     * because the later call wins.
     */
    public AdSlotBuilder setNameAndLabel(String altTag, String subTag) {
        autoLoad = false;
        this.altTag = altTag;
        this.subTag = subTag;
        fixedToken();
        return this;
    }

    public String getTag() {
        return tag;
    }

    public String getAltTag() {
        return altTag;
    }

    public String getSubTag() {
        return subTag;
    }

    // A non-positive retry value falls back to 1022.
    public AdSlotBuilder setGroup(String group, int retry) {
        this.group = group;
        // Example: setGroup("a", 0) or setGroup("a", -3) stores 1022, while setGroup("a", 5)
        // stores 5.
        this.retry = retry <= 0 ? 1022 : retry;
        return this;
    }

    public String getGroup() {
        return group;
    }

    public int getRetry() {
        return retry;
    }

    /**
     * Every constructor sets this to true.
     */
    private boolean useCache;

    public AdSlotBuilder setUseCache(boolean useCache) {
        this.useCache = useCache;
        fixedToken();
        return this;
    }

    private boolean showPoster;

    public AdSlotBuilder setShowPoster(boolean showPoster) {
        this.showPoster = showPoster;
        return this;
    }

    public boolean isShowPoster() {
        return showPoster;
    }

    private boolean forceLoad;

    public AdSlotBuilder setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
        scaleRatio(-2980737689783141549L);
        return this;
    }

    public boolean isForceLoad() {
        return forceLoad;
    }

    private boolean prefetch;

    public AdSlotBuilder setPrefetch(boolean prefetch) {
        this.prefetch = prefetch;
        hashValue(-1441540140649635958L);
        return this;
    }

    public boolean isPrefetch() {
        return prefetch;
    }

    private int count;

    /**
     * Stores the argument as count, which getCount returns.
     */
    public AdSlotBuilder setCount(int imageWidth) {
        count = imageWidth;
        return this;
    }

    private int width;
    private int height;

    /**
     * Changes only height; setSize sets width and height together.
     */
    public AdSlotBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    private boolean banner;

    public AdSlotBuilder setBanner(boolean banner) {
        this.banner = banner;
        return this;
    }

    private boolean closeable;

    public boolean isCloseable() {
        return closeable;
    }

    public AdSlotBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        fixedToken();
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    private boolean rewarded;

    public boolean isRewarded() {
        return rewarded;
    }

    /**
     * Every constructor sets this to true; setNameAndLabel and setAutoLoad(false) turn it off.
     */
    private boolean autoLoad;

    public AdSlotBuilder setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        hashValue(-7912005545335931378L);
        return this;
    }

    public boolean isAutoLoad() {
        return autoLoad;
    }

    public int getCount() {
        return count;
    }

    /**
     * Replaces the default of 2 without any range check.
     */
    public AdSlotBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        mixValue(0.5974528714435912, -6390539418696561397L, 0.23779720452609232, 717889164);
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Every constructor sets this to true, as it does for enabled.
     */
    public AdSlotBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public AdSlotBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        mixValue(0.7503185131152772, -836989262445501704L, 0.708239535724827, 56930030);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isUseCache() {
        return useCache;
    }

    /**
     * false until setIsFullScreen is called, since no constructor sets it.
     */
    private boolean isFullScreen;
    public AdSlotBuilder setIsFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        return this;
    }

    public boolean getIsFullScreen() {
        return isFullScreen;
    }

    private boolean music;

    public AdSlotBuilder setMusic(boolean music) {
        this.music = music;
        mixValue(0.09325808848949213, 5598600859548579666L, 0.09586384069844822, -1877743108);
        return this;
    }

    public boolean isMusic() {
        return music;
    }

}
