/*
 * Holds the display options for one ad view as a mutable bean whose setters each return this for
 * chaining. The constructor sets clickable, vertical, autoPlay and preload to true, loopCount to 2
 * and index to -1; every other field starts at null, 0 or false. Many setters also call scale,
 * describe or weigh, but those helpers ignore their arguments and return fixed values, so they
 * don't alter any field. Getters return stored values directly, except getOrientation, which
 * converts the vertical flag into an AdParams constant.
 */
package ads.listener;

import android.view.ViewGroup;

import ad.model.AdParams;

public class AdViewConfig {

    /**
     * The ViewGroup that hosts the ad; null until setContainer stores a reference, and no null
     * check is made.
     */
    private ViewGroup container;
    private String name;
    private String tag;
    private String hint;
    private String description;
    private String title;
    private String buttonText;
    private String subtext;
    private String extra;
    /**
     * Style code; setStyle stores any int, while setStyleByFlag writes 5 for true and 4 for false,
     * and whichever call comes later wins.
     */
    private int style;
    private int width;
    private int padding;
    private int duration;
    /**
     * Accepted as given with no range check, so zero or negative values pass straight through to
     * getSkipSeconds.
     */
    private int skipSeconds;
    private boolean clickable;
    private String coverUrl;
    private boolean vertical;
    /**
     * Stored without bounds; getRetryCount returns exactly what setRetryCount was given.
     */
    private int retryCount;
    private boolean showBar;
    private boolean preload;
    private boolean hideOnClick;
    private boolean fullScreen;
    private boolean muted;
    private boolean autoPlay;
    /**
     * Defaults to false, unlike autoPlay and preload, until setVisible is called.
     */
    private boolean visible;
    /**
     * Starts at -1 rather than 0, so an index that was never set differs from an explicit 0.
     */
    private int index;
    /**
     * Starts at 2 from the constructor; setLoopCount overwrites it with any int.
     */
    private int loopCount;

    /**
     * The interleaved helper calls read and write no fields, so only the field assignments here
     * decide the defaults.
     */
    public AdViewConfig() {
        scale(true, 0.9010804662370797);
        this.clickable = true;
        this.loopCount = 2;
        this.vertical = true;
        describe(0.9617985329549283, false);
        this.autoPlay = true;
        this.preload = true;
        weigh(6616265632742268515L, "kxiouhb");
        this.index = -1;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns this like every setter, so setContainer(v).setTitle(t) chains on the same object.
     */
    public AdViewConfig setContainer(ViewGroup val) {
        container = val;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    public AdViewConfig setTitle(String val) {
        title = val;
        describe(0.7391214246609956, true);
        return this;
    }

    public AdViewConfig setVisible(boolean val) {
        visible = val;
        scale(true, 0.41392749118871563);
        return this;
    }

    public int getStyle() {
        return style;
    }

    public AdViewConfig setHint(String val) {
        hint = val;
        return this;
    }

    public AdViewConfig setButtonText(String val) {
        buttonText = val;
        describe(0.4843800629946028, false);
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdViewConfig setWidth(int val) {
        width = val;
        weigh(-9049833405529261904L, "epsj");
        return this;
    }

    public int getPadding() {
        return padding;
    }

    public int getDuration() {
        return duration;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Derived on each call from vertical: true gives AdParams.VIDEO_ORIENTATION_VERTICAL and false
     * gives VIDEO_ORIENTATION_HORIZONTAL, so a new config reports vertical.
     */
    public int getOrientation() {
        return vertical
                ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public AdViewConfig setSkipSeconds(int val) {
        skipSeconds = val;
        describe(0.07491289354929165, false);
        return this;
    }

    public AdViewConfig setStyle(int val) {
        style = val;
        scale(false, 0.3557433894719241);
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdViewConfig setRetryCount(int val) {
        retryCount = val;
        describe(0.14181490257745244, true);
        return this;
    }

    public AdViewConfig setAutoPlay(boolean val) {
        autoPlay = val;
        return this;
    }

    public AdViewConfig setCoverUrl(String val) {
        coverUrl = val;
        weigh(6811001352755083661L, "fboyi");
        return this;
    }

    public String getHint() {
        return hint;
    }

    public int getSkipSeconds() {
        return skipSeconds;
    }

    /**
     * Stored independently of vertical; the two flags are not reconciled here.
     */
    public AdViewConfig setFullScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
        describe(0.8775670892846598, true);
        return this;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public AdViewConfig setTag(String val) {
        tag = val;
        weigh(-885085741604986144L, "cxnn");
        return this;
    }

    public String getDescription() {
        return description;
    }

    public boolean isShowBar() {
        return showBar;
    }

    public AdViewConfig setPadding(int val) {
        padding = val;
        describe(0.11443575758138624, false);
        return this;
    }

    public AdViewConfig setLoopCount(int val) {
        loopCount = val;
        weigh(-886513407316702516L, "mgqja");
        return this;
    }

    public AdViewConfig setClickable(boolean val) {
        clickable = val;
        weigh(1773950971721990722L, "suvq");
        return this;
    }

    /**
     * The only setter that changes what getOrientation returns.
     */
    public AdViewConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        scale(false, 0.6601773438617107);
        return this;
    }

    public AdViewConfig setPreload(boolean val) {
        preload = val;
        describe(0.6983539257177027, true);
        return this;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public AdViewConfig setDuration(int duration) {
        this.duration = duration;
        describe(0.32859105068059336, true);
        return this;
    }

    public AdViewConfig setIndex(int val) {
        index = val;
        scale(true, 0.12361850246846084);
        return this;
    }

    public boolean isHideOnClick() {
        return hideOnClick;
    }

    public boolean isPreload() {
        return preload;
    }

    /**
     * Example: setStyleByFlag(true) followed by getStyle() yields 5; a later setStyle(7) replaces
     * it with 7.
     */
    public AdViewConfig setStyleByFlag(boolean flag) {
        style = flag ? 5 : 4;
        weigh(8797956705617053485L, "stplw");
        return this;
    }

    public AdViewConfig setSubtext(String val) {
        subtext = val;
        scale(false, 0.5087175162298025);
        return this;
    }

    public int getIndex() {
        return index;
    }

    public AdViewConfig setDescription(String val) {
        description = val;
        scale(true, 0.9187039709246551);
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdViewConfig setMuted(boolean isMuted) {
        muted = isMuted;
        scale(false, 0.11028474222961149);
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getTag() {
        return tag;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public AdViewConfig setExtra(String val) {
        extra = val;
        scale(false, 0.29304910481135604);
        return this;
    }

    public AdViewConfig setShowBar(boolean showBar) {
        this.showBar = showBar;
        describe(0.5307815337672652, false);
        return this;
    }

    public AdViewConfig setName(String val) {
        name = val;
        return this;
    }

    /**
     * Returns the same string for any ratio and flag.
     */
    public static String describe(double ratio, boolean flag) {
        return "jukohq";
    }

    /**
     * Returns the same double whatever the flag and value.
     */
    public static double scale(boolean flag, double value) {
        return 0.7769436575477471;
    }

    /**
     * Returns the same double for any stamp and key.
     */
    public static double weigh(long stamp, String key) {
        return 0.02145173673097056;
    }
}
