package model;

import java.util.List;

/**
 * The check-in setting (Home/GetCheckinSetting): the seven day rewards, today's state and the
 * switches of the check-in and newcomer windows.
 */
public class CheckInData {
    //数据是否完整
    public boolean valid;
    //签到功能开关
    public boolean enabled;
    //新人模式
    public boolean newcomerMode;
    public boolean npFlag;
    //自动弹出签到弹窗
    public boolean autoOpen;
    public boolean showRuleFirst;
    //金额触发
    public int triggerCount;
    //自动弹出倒计时(秒)
    public int countdownSeconds;
    public boolean hasCountdown;
    public boolean hasCloseButton;
    public boolean showFeed;
    //七天奖励
    public List<Integer> dayRewards;
    //今天所在的第几天(1-7)
    public int currentDay;
    //已连续签到天数
    public int continuousDays;
    public int dayCount;
    //累计签到次数
    public int checkinTimes;
    //今天还可领取的次数
    public int remainCount;
    //距离下次可签到的秒数
    public long countdownSec;
    public boolean autoCountdown;
    //普通签到金币
    public int normalCoin;
    //新人奖励金币
    public int coinCount;
    public boolean displayRedPacketBtn;
    //签到不看视频直接翻倍
    public boolean multiple;
    //看视频翻倍
    public boolean multipleEnabled;
    //今日翻倍已领取
    public boolean multipleDone;
    //结果页展示广告
    public boolean showAd;
    //关闭签到结果弹窗时展示全屏广告
    public boolean fullscreenClose;
    //-1、3：不看视频，1：激励视频，2：全屏视频
    public int videoType;

    public boolean isNewcomerMode() {
        return newcomerMode;
    }

    /**
     * Check-in is open, today has a claim left and no wait is running.
     */
    public boolean isCheckInAvailable() {
        return enabled && remainCount > 0 && countdownSec <= 0;
    }

    public boolean isShowCloseBtn() {
        return hasCloseButton;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public boolean isNoVideo() {
        return videoType == -1 || videoType == 3;
    }

    public boolean isFullscreen() {
        return videoType == 2;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public boolean isDone() {
        return multipleDone;
    }
}
