/*
 * A mutable settings holder for reward and ad behaviour, such as splash, interstitial, red packet,
 * sign-in, withdraw and calendar switches plus counts and intervals, read and written through
 * getter and setter pairs. Defaults come from the field initializers, and fields without one start
 * at false, 0 or null. No setter checks or adjusts its argument or touches another field, so a
 * null string or a negative number is stored exactly as passed. Nothing here needs a call order:
 * any setter can run at any time and the matching getter returns the last stored value.
 */
package app.sdk.base.config;

/**
 * 激励配置
 */
public class RewardConfig {


    /**
     * 能否支持写入日历
     */
    private boolean supportWriteCalendar;

    /**
     * Defaults to 0 and is only stored and returned here, so any expiry comparison is up to the
     * caller.
     */
    private long expiredAt;

    /**
     * 写入日历跳转链接
     */
    private String calendarDeeplink;

    /**
     * Explicitly false, the same as the primitive default, so leaving it unset and setting it to
     * false look the same to callers.
     */
    private boolean onSwitch = false;

    /**
     * Defaults to 10 and is paired with pullUpInterval. Neither value is used in a calculation
     * here.
     */
    private int pullUpNumber = 10;

    /**
     * Defaults to 1800. Any non-negative range is left for callers to enforce, because
     * setPullUpInterval accepts any int.
     */
    private int pullUpInterval = 1800;

    private boolean showFloatPacket;

    /**
     * Its accessors are isGuide and setGuide, which drop the "is" prefix, so the bean-style
     * property name is guide rather than isGuide.
     */
    private boolean isGuide;


    private boolean resNotice = false;

    /**
     * 关闭弹窗后是否展示插屏
     */
    private boolean showInteractionAfterDialogClose;

    private boolean showInteractionAfterSplash;

    /**
     * 是否展示二段开屏
     */
    private boolean openSplash2;

    /**
     * Defaults to 30 and is returned by getSplash2Time whether or not openSplash2 is true. The two
     * values are independent here.
     */
    private int splash2Time = 30;

    /**
     * 展示模块开屏
     */
    private boolean openModuleSplash = true;

    /**
     * Defaults to 240. Like the other interval fields, no unit is fixed in this class.
     */
    private int speedUpInterval = 240;

    /**
     * 红包最大次数
     */
    private int maxPacketTimes = 3;

    private boolean hasWalkNotice;

    /**
     * 提现是否原生接入
     */
    private boolean isNativeWithdraw = true;

    /**
     * 签到后是否隐藏插屏广告新
     */
    private boolean hideInteractionAfterSigningNew = true;

    /**
     * Starts as true, unlike most boolean switches here, which start false. A config that omits it
     * therefore gets the full-screen behaviour.
     */
    private boolean showFullScreenInstead = true;

    private boolean autoShowWithdrawDialog = true;

    private boolean closeMissionCompleted = false;

    /**
     * 下一天是否自动播放激励视频
     */
    private boolean autoPlayVideoTheNextDay = false;

    /**
     * Defaults to the string "reward". setFragmentPackAdCode(null) replaces it with null rather
     * than restoring the default.
     */
    private String fragmentPackAdCode = "reward";


    /**
     * The accessors are isSupportAutoSign and setSupportAutoSign, so the bean-style property is
     * supportAutoSign and not the field name.
     */
    private boolean isSupportAutoSign = true;

    /**
     * Both newcomer codes have no initializer and stay null until their setters run, so readers
     * must handle null.
     */
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    /**
     * 激励视频频繁出现时间间隔，默认：10,5
     */
    private String occurrenceOfVideoInterval = "10,5";

    /**
     * 轮盘结束是否展示广告
     */
    private boolean carouseEndsShowingAd = false;

    private boolean isShowReceivePacketTips = true;

    /**
     * Defaults to 120 and is returned even when isShowReceivePacketTips is false. The two values
     * are not linked here.
     */
    private int receivePacketTipsInterval = 120;

    private boolean isRewardVideo = true;

    /**
     * 是否双倍新手奖励
     */
    private boolean isDoubleNewcomerReward = true;

    /**
     * Defaults to 3 and is stored unchanged by setRewardSplashDelayTime, including 0 or negative
     * values.
     */
    private int rewardSplashDelayTime = 3;

    /**
     * There are two independent flags and a third, hideInteractionAfterSigningNew, that defaults
     * to true, while these two default to false. Each has its own getter, and none is derived from
     * another.
     */
    private boolean gdtHideInteractionAfterSigning;

    private boolean hideInteractionAfterSigning;
    /**
     * 电量上传间隔
     */
    private int intervalUploadBatteryStatus;
    /**
     * 浮動窗口
     */
    private String floatEntrance;

    /**
     * 是否开启角色
     */
    private boolean isOpenCharacter = false;
    /**
     * Defaults to 0 until setTabClickInterval is called.
     */
    private int tabClickInterval;

    /**
     * Has a getter but no setter in this class, so code here never changes it from its null
     * default.
     */
    private String userLabelAnchor;

    /**
     * Every default is already in place before this body runs, because Java runs field
     * initializers first. The body assigns no field.
     */
    public RewardConfig() {
        constantInt(1734954051, -2114553186, 0.27413428F);
        constantInt(-1141423854, 1024850226, 0.7194471F);
        constantInt(1204814079, -1239540942, 0.3268019F);
        constantString();
        constantInt(83863037, 830264042, 0.41678113F);
        doNothing(-1400021930);
        constantInt(-981776067, 1865836063, 0.25047195F);
        constantInt(1250066872, 740922743, 0.037051857F);
        constantInt(1176866384, -730917233, 0.23363733F);
        doNothing(817817855);
        doNothing(1756925244);
        constantString();
        constantString();
        doNothing(-1235196628);
        doNothing(-78356616);
        constantString();
        constantString();
        constantString();
        constantInt(765136678, -1257876580, 0.29134184F);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        doNothing(2130394886);
    }


    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    /**
     * Stores null unchanged, and getNewcomerAdCode then returns null.
     */
    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        constantString();
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        doNothing(1271375020);
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        constantInt(344427532, 904504822, 0.6502143F);
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * This writes isOpenCharacter. The getter isOpenCharacter appears further down rather than
     * beside the setter.
     */
    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        constantInt(-85617694, -809392942, 0.9342409F);
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        constantString();
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        constantString();
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        constantString();
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        constantInt(12733913, 928323708, 0.62062764F);
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Accepts any long, including 0 or a negative value, without checks.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        constantInt(983669738, 594205276, 0.6788679F);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * The deeplink is stored as given. No URL format check is made.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        constantInt(-50688261, -1373869428, 0.7125611F);
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        doNothing(-49935009);
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * A 0 or negative count is stored unchanged.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        constantString();
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        doNothing(-2024000720);
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        constantString();
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        constantInt(-189673918, 1039690899, 0.49429107F);
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        doNothing(-296454195);
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        constantString();
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        constantInt(156719767, 1539362500, 0.13497078F);
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    /**
     * Stores the value even when openSplash2 is false. The time and the switch are set
     * independently.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        constantString();
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        constantInt(-1419374163, -1182653448, 0.5835523F);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        doNothing(-1774388667);
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /**
     * No upper or lower bound is applied.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        constantString();
    }


    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        doNothing(-1303956310);
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        constantString();
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        doNothing(67476379);
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        constantString();
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        doNothing(-1036417773);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Passing null clears the "reward" default. No fallback is restored.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        constantInt(1593146778, -179670610, 0.014784634F);
    }


    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        constantString();
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * The new text replaces the "10,5" default without validation, so an empty or non-numeric
     * string is stored.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        doNothing(-1173245201);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        doNothing(1586346241);
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * Accepts any int, so 0 or a negative interval is possible.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        constantString();
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    /**
     * With no call, the field keeps its default of true.
     */
    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    // 无实际作用的占位方法，固定返回常量
    public static String constantString() {
        return "nepwl";
    }

    // 无实际作用的占位方法，固定返回常量
    public static int constantInt(int first, int second, float third) {
        return 1850946841;
    }

    // 无实际作用的占位方法
    public static void doNothing(int value) {}
}
