/*
 * Check-in configuration held as plain fields, some public and most private behind getters and
 * setters. Most accessors store or return the value unchanged. The derived methods turn the two
 * video-type codes into yes/no checks, and getCountdown picks a close countdown by falling back
 * from the normal value to the new-user value to a fixed 8. None of the codes are validated, so a
 * code not matched by a check makes that check return false.
 */
package app.core.common.model;

import java.util.List;

public class CheckinConfig {

    /**
     * Read by showFullScreen4Checkin (2) and noVideo4Checkin (-1); codes 0 and 1 make both of them
     * return false.
     */
    public int checkVideoType; // 0：口播，1：激励视频，2：全屏，-1：关闭
    private boolean ischeckin;  //是否开启双倍
    public boolean checkinCloseAD; //是否显示关闭日常签到文案 true否 false 显示
    private int checkinCountdown; //日常签到关闭倒计时
    private int checkinRemain;  //签到能拿的最大金额
    /**
     * Public with no accessor, so it is read and written directly.
     */
    public List<Integer> checkinList;
    public boolean activate; //是否触发过（某一时间段或主动）拿下广告
    /**
     * Read only by isShowFullScreenVideo and isNoVideo4NewCommer; the second also treats 3 as no
     * video.
     */
    private int npVideoType;   //   -1：关闭，1：弹窗口播，2：弹窗全屏

    public int dwVideoType;   //  第二次签到口播全屏  -1：关闭，1：弹窗口播，2：弹窗全屏
    public boolean isDoubleCheckin;   //  是否进行二次签到（签到时触发）
    private boolean isAutoGetVideo; //二次签到是否静默请求广告
    private boolean isautocheckin; //是否开启自动签到模式
    private int checkinTimes; // 日常领取任务总签到多少次之后才会激活
    private int checkinCloseAble; //签到关闭按钮是否可以点击  0 真  1  假
    /**
     * Takes priority in getCountdown whenever it is positive; there is no setter, so it keeps
     * whatever value the instance was built with.
     */
    private int countdown;//签到正常广告关闭倒计时
    /**
     * Used by getCountdown only when countdown is zero or negative.
     */
    private int npCountdown;//签到新人广告关闭倒计时
    public boolean isNpCloseBtn;//签到新人广告关闭按钮展示类型 true口播 false 激励
    public int npWithdraw;              //新人提现视频类型 item里面的action   1纯激励，2纯口播
    private int checkinKeepDays;            //新人提现后连续任务签到领取时间 （0是正常）
    private boolean isDisplayRPBtn;             //展示宝箱弹窗是否显示口播的按钮
    public boolean unShowAfterNp;           // 不再显示sharewithdraw页面

    private int firstReward;  //温情提示页面的奖励
    private String firstTitle;  //温情提示页面的标题
    private int firstStatus;  //1看完视频直接赚钱，2直接跳转答题
    private int firstCountdown; //第一次提示的关闭按钮展示时间
    private boolean isAutoEjectWindow; //第一次答题后是否自动弹出温情提示

    /**
     * getCheckinCoinList returns this same list, not a copy, so changes made through it alter this
     * config.
     */
    private List<Integer> checkinCoinList;//每日签到的奖励金额  随机
    private int checkinFromGeneral; // 是否走普通签到流程  1：是，0：否
    private boolean checkinIsOpen;

    /**
     * Returned by getNoticeList as the same reference, and stays null until setNoticeList runs.
     */
    private List<QfqNoticeModel> noticeList; // 公告

    /**
     * True only for npVideoType 2; -1, 1, 3 and any other code give false.
     */
    public boolean isShowFullScreenVideo() { // 是否全屏
        return npVideoType == 2;
    }

    /**
     * True for npVideoType 3 or -1; 1, 2 and any other code give false.
     */
    public boolean isNoVideo4NewCommer() { // 新人不展示视频
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    /**
     * Returns the first positive value of countdown, then npCountdown, else 8: countdown 0 and
     * npCountdown 5 gives 5; countdown 3 gives 3 whatever npCountdown is; both zero or negative
     * gives 8.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        } else {
            if (npCountdown > 0) {
                return npCountdown;
            } else {
                return 8;
            }
        }
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }


    /**
     * One name/value pair of the notice list; both strings are stored and returned exactly as
     * given, with no checks.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
