/*
 * Runs the check-in and newcomer reward flow from one shared instance. It fetches the check-in
 * setting from the server into LiveData, then chooses among the newcomer reward screen, a rule
 * popup, a check-in dialog or an ad feed, and it schedules later popups. Two deadlines,
 * nextRetryTime and nextPopupTime, are kept on the elapsed-realtime clock and mirrored as one-shot
 * service alarms. A process lifecycle observer cancels both alarms in background; in foreground it
 * either acts on a passed deadline or re-arms it. Alarms and dialogs use the activity saved by
 * startFromHome or startFromOther, so one of these must run first.
 */
package app.checkin;

import app.user.ApiConfig;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.core.newcomer.service.NewcomerService;
import app.reward.checkin.CheckInDialog;
import app.newcomer.reward.NewcomerRewardActivity;
import app.newcomer.reward.NewcomerCheckinDialog;

import popup.PopupManager;

import app.util2.HttpRequest2;
import app.util2.DateUtils2;
import app.util2.PendingIntentCompat;
import app.util2.FileUtils2;
import app.util2.AppToast;

import callback.ResultCallback;

import rule.AdRule;

import model.CheckInData;

import app.user.UserCenterViewModel;

import net.ApiCallbacks;
import net.AdManager;

import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerCheckInManager {
    private final String tag = getClass().getSimpleName();

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static NewcomerCheckInManager instance = new NewcomerCheckInManager();

    public static NewcomerCheckInManager getInstance() {
        return instance;
    }

    private NewcomerCheckInManager() {
    }


    /**
     * Set only by startCheckIn. Until then isActivityGone is true, so setAlarm and cancelAlarm do
     * nothing and both intent factories return null.
     */
    private Activity activity;
    /**
     * Holds the last setting that parsed successfully; failed or empty responses leave the
     * previous value in place.
     */
    private MutableLiveData<CheckInData> checkInSetting = new MutableLiveData<>();
    // 下次自动弹出时间
    private long nextPopupTime;

    private LifecycleObserver lifecycleObserver;
    /**
     * 10 minutes, or 600000 ms. It is the newcomer retry delay and the minimum auto-popup delay,
     * and a third of it (200000 ms) is the feed follow-up delay in showCheckInPopup.
     */
    private long retryIntervalMs = 10 * 60 * 1000L;
    /**
     * Elapsed-realtime deadline for rerunning the whole flow; 0 means no retry is pending.
     */
    private long nextRetryTime;
    /**
     * Set when cancelNewcomerAlarm drops a pending retry, so showCheckInPopup can schedule the
     * retry again after the rule popup closes.
     */
    private boolean pendingRetry;

    /**
     * 1 from startFromHome, 2 from startFromOther. Only 2 selects the newcomer dialog, so the
     * initial 0 counts as not from newcomer.
     */
    private short entrySource;
    private AdRule adRule;
    /**
     * Set true in showRuleDialog and never reset here, so the rule popup appears at most once per
     * instance.
     */
    private boolean dialogShown;

    /**
     * Shows the rule popup first when the setting asks for it and it has not been shown, pausing
     * any pending newcomer retry. Otherwise it goes to showCheckInPopup, passing false when no
     * setting is loaded yet.
     */
    public void onResume(final Activity activity) {
        CheckInData checkInData = getCheckInSetting();
        if (!dialogShown && checkInData != null && checkInData.showRuleFirst) {
            showRuleDialog(activity);
            cancelNewcomerAlarm();
        } else {
            showCheckInPopup(activity, checkInData != null ? checkInData.npFlag : false);
        }
    }

    /**
     * 加载并显示
     *
     * @param activity
     */
    public void loadAndShow(final Activity activity, final ResultCallback<CheckInData> callback) {
        // With ads disabled the callback gets null and no observer is registered.
        if (!AdManager.getInstance().isEnabled()) {
            if (callback != null)
                callback.onResult(null);
            return;
        }
        // Registered once while the field is non-null; stopCheckIn nulls it so a later call
        // registers a fresh observer.
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Alarms are meant to fire only while the app is visible; onForeground
                    // rebuilds them from the stored deadlines.
                    cancelAlarm(createNewcomerIntent());
                    cancelAlarm(createCheckInIntent());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    boolean restarted = false;
                    // A passed retry deadline reruns the flow; a future one re-arms the alarm for
                    // the same absolute time. For example, if the app returns 400000 ms into a
                    // 600000 ms wait, the alarm is set for the remaining 200000 ms.
                    if (nextRetryTime > 0) {
                        // 如果有上一次重试过，并且已经到了时间
                        if (SystemClock.elapsedRealtime() >= nextRetryTime) {
                            restarted = true;
                            restartCheckIn();
                        } else {
                            setAlarm(nextRetryTime, createNewcomerIntent());
                        }
                    }
                    if (nextPopupTime > 0) {
                        if (SystemClock.elapsedRealtime() >= nextPopupTime) {
                            // The restarted flow decides about the popup itself, so an expired
                            // popup deadline is only cleared, avoiding a second dialog.
                            if (restarted) {
                                nextPopupTime = 0;
                            } else {
                                doCheckIn();
                            }
                        } else {
                            setAlarm(nextPopupTime, createCheckInIntent());
                        }
                    }
                }
            });
        }

        // Whatever the fetch returns, handleCheckInRule runs and delivers the callback.
        fetchCheckInSetting(checkInData -> {
            handleCheckInRule(activity, callback, checkInData);
        });
    }

    /**
     * Checks the cases in order: newcomer mode with no future retry opens the reward screen;
     * otherwise a pending rule popup; otherwise, unless consumeFirstUnShow uses up this round, the
     * auto-open logic. The callback always receives checkInData, null included.
     */
    private void handleCheckInRule(Activity activity, ResultCallback<CheckInData> callback, CheckInData checkInData) {
        if (checkInData != null) {
            // 开启了新手模式并且不存在重试情况下
            if (checkInData.isNewcomerMode() && (nextRetryTime == 0 || SystemClock.elapsedRealtime() >= nextRetryTime)) {
                Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (checkInData.showRuleFirst && !dialogShown) {
                showRuleDialog(activity);
            } else if (!consumeFirstUnShow(checkInData.isNewcomerMode(), checkInData.npFlag)) {
                if (checkInData.enabled && checkInData.autoOpen) {
                    {
                        // 如果没有下次自动弹出时间，或者已经到了下次自动弹出时间
                        if (nextPopupTime == 0 || SystemClock.elapsedRealtime() >= nextPopupTime) {
                            if (checkInData.triggerCount > 0) {
                                // 配置了金额触发
                                if (checkInData.countdownSeconds <= 0) {
                                    if (isNotFromNewcomer())
                                        CheckInDialog.start(activity, true);
                                    else
                                        NewcomerCheckinDialog.launch(activity, true);
                                } else {
                                    String.format("%d\u79d2\u540e\u81ea\u52a8\u6253\u5f00\u7b7e\u5230\u5f39\u7a97", Long.valueOf(checkInData.countdownSeconds));
                                    nextPopupTime = SystemClock.elapsedRealtime() + checkInData.countdownSeconds * 1000L;
                                    setAlarm(nextPopupTime, createCheckInIntent());
                                }
                            } else {
                                // Without a trigger count, scheduleCheckInAlarm picks the delay.
                                scheduleCheckInAlarm();
                            }
                        }
                    }
                }
            }
        }
        // 回调
        if (callback != null)
            callback.onResult(checkInData);
    }

    /**
     * Applies only outside newcomer mode with npFlag set. The first call ever stores 1 under an
     * MMKV key that survives restarts, detaches the lifecycle observer and returns true so this
     * one popup is skipped; later calls return false.
     */
    private boolean consumeFirstUnShow(boolean isNewcomerMode, boolean dialogNpFlag) {
        if (!isNewcomerMode && dialogNpFlag) {
            if (MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
                MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
                if (lifecycleObserver != null) {
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                }
                return true;
            }
        }
        return false;
    }

    public boolean isNotFromNewcomer() {
        return entrySource != 2;
    }

    // 重新执行一次签到流程
    public void restartCheckIn() {
        // refreshCheckIn clears the retry deadline and reloads using the stored activity.
        refreshCheckIn(null);
    }

    /**
     * Deadline fields are left as they are; only the observer and both alarms are removed.
     */
    public void stopCheckIn() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        cancelAlarm(createCheckInIntent());
        cancelAlarm(createNewcomerIntent());
    }

    public CheckInData getCheckInSetting() {
        return checkInSetting.getValue();
    }

    /**
     * The coins shown elsewhere are stale once a check-in window closes; the wallet is read again.
     */
    public void clearAccountCache() {
        UserCenterViewModel.getInstance().fetchUserExtra();
    }

    public void fetchCheckInSetting(final ResultCallback<CheckInData> callback) {
        if (!AdManager.getInstance().isEnabled()) {
            if (callback != null)
                callback.onResult(null);
            return;
        }
        // GET request for the check-in setting; the JSON body is parsed into CheckInData.
        HttpRequest2.createGet(ApiConfig.getBaseUrl(), "Home/GetCheckinSetting").send(new ApiCallbacks.ApiCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                CheckInData data = json == null ? null : QfqStringUtil.fromJson(json.toString(), CheckInData.class);
                if (data != null) {
                    // setValue updates at once on the main thread. postValue is applied later, so
                    // getCheckInSetting can briefly return the old value after a background
                    // callback.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        checkInSetting.setValue(data);
                    } else {
                        checkInSetting.postValue(data);
                    }
                }
                if (callback != null)
                    callback.onResult(data);
            }

            @Override
            public void onError(String error) {
                // Errors report null to the caller and do not touch the stored setting.
                if (callback != null)
                    callback.onResult(null);
            }
        });
    }

    public void startFromHome(Activity activity) {
        startCheckIn(activity, (short) 1);
    }

    public void startFromOther(Activity activity) {
        startCheckIn(activity, (short) 2);
    }

    /**
     * Source and activity are stored before the ads check, so later dialogs and alarms use them
     * even when this call returns early. Newcomer mode shows the newcomer feed; otherwise an
     * enabled setting with triggerCount > 0 shows the check-in feed. The feed info's isNativefeed
     * picks the native or the new layout.
     */
    private void startCheckIn(Activity activity, short source) {
        entrySource = source;
        this.activity = activity;
        if (!AdManager.getInstance().isEnabled()) {
            return;
        }
        fetchCheckInSetting(checkInData -> {
            if (checkInData != null) {
                if (checkInData.isNewcomerMode()) {
                    //有信息流配置的，判断nativefeed的赋值，设置为true展现nativelist流，false展示newlist流
                    AdManager.getFeedHelper().requestFeedInfo(object -> {
                        if (object != null && object.optBoolean("isNativefeed")) {
                            AdManager.getFeedManager().showNativeFeed(activity, "np_nativefeed");
                        } else {
                            AdManager.getFeedManager().showNewFeed(activity, "np_newfeed");
                        }
                    });
                } else {
                    if (checkInData.enabled) {
                        // 开启开关了，并且金额触发有值
                        if (checkInData.triggerCount > 0) {
                            AdManager.getFeedHelper().requestFeedInfo(object -> {
                                if (object != null && object.optBoolean("isNativefeed")) {
                                    AdManager.getFeedManager().showNativeFeed(activity, "checkin_nativiefeed");
                                } else {
                                    AdManager.getFeedManager().showNewFeed(activity, "checkin_newfeed");
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Separate request codes keep the two PendingIntents distinct, so cancelling one alarm leaves
     * the other armed.
     */
    private static final int REQUEST_CODE_CHECK_IN = 18;
    private static final int REQUEST_CODE_NEWCOMER = 17;


    /**
     * Returns null when the activity is gone; setAlarm and cancelAlarm ignore null.
     */
    private PendingIntent createCheckInIntent() {
        if (isActivityGone())
            return null;
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentCompat.getService(activity, REQUEST_CODE_CHECK_IN, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent createNewcomerIntent() {
        if (isActivityGone())
            return null;
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentCompat.getService(activity, REQUEST_CODE_NEWCOMER, intent, PendingIntent.FLAG_ONE_SHOT);

    }

    /**
     * Example: at elapsed time 1000000 ms the retry is due at 1600000 ms.
     */
    public void scheduleNextRetry() {
        nextRetryTime = SystemClock.elapsedRealtime() + retryIntervalMs;
        setAlarm(nextRetryTime, createNewcomerIntent());
    }

    /**
     * Uses ELAPSED_REALTIME without wakeup, so the alarm does not wake a sleeping device and fires
     * once it is awake.
     */
    private void setAlarm(long triggerAtMillis, PendingIntent intent) {
        if (isActivityGone() || intent == null) return;
        StringBuilder log = new StringBuilder("setAlarm:");
        log.append(intent.toString()).append(" time:").append(DateUtils2.formatDuration(triggerAtMillis / 1000));
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // 无精确闹钟权限时退回普通闹钟
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerAtMillis, intent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, triggerAtMillis, intent);
        }
    }

    private void cancelAlarm(PendingIntent intent) {
        if (isActivityGone() || intent == null) return;
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(intent);
    }


    /**
     * Does nothing when no retry is pending; otherwise it marks the retry for rescheduling and
     * drops its alarm.
     */
    private void cancelNewcomerAlarm() {
        if (nextRetryTime > 0) {
            pendingRetry = true;
            nextRetryTime = 0;
            cancelAlarm(createNewcomerIntent());
        }
    }

    /**
     * Clears the popup deadline first. A loaded but disabled setting shows a short toast and
     * stops; a setting not yet loaded still opens the dialog.
     */
    public void doCheckIn() {
        nextPopupTime = 0;
        CheckInData checkInData = getCheckInSetting();
        if (checkInData != null && !checkInData.enabled) {
            AppToast.showShortToast("\u6682\u4e0d\u652f\u6301\u7b7e\u5230\u529f\u80fd");
            return;
        }
        if (isNotFromNewcomer()) {
            CheckInDialog.start(activity, false);
        } else {
            NewcomerCheckinDialog.launch(activity, false);
        }
    }

    /**
     * Acts only when no popup deadline is pending and a setting is loaded. The first-unshow check
     * uses the stored npFlag, while the branch below uses the dialogNpFlag argument.
     */
    public void showCheckInPopup(Activity activity, boolean dialogNpFlag) {
        CheckInData checkInData = getCheckInSetting();
        if (nextPopupTime == 0 && checkInData != null) {
            if (consumeFirstUnShow(checkInData.isNewcomerMode(), checkInData.npFlag)) {
                return;
            }
            nextPopupTime = 0;
            cancelAlarm(createCheckInIntent());
            boolean canCheckIn = checkInData.isCheckInAvailable();
            if (canCheckIn) {
                if (dialogNpFlag) {
                    AdManager.getFeedHelper().requestFeedInfo(object -> {
                        if (object != null && object.optBoolean("isNativefeed")) {
                            AdManager.getFeedManager().showNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            AdManager.getFeedManager().showNewFeed(activity, "checkin_newfeed");
                        }
                    });
                    // Shows a feed instead of the dialog and checks again in 200000 ms, about 3
                    // minutes 20 seconds.
                    nextPopupTime = SystemClock.elapsedRealtime() + retryIntervalMs / 3;
                    setAlarm(nextPopupTime, createCheckInIntent());
                } else {
                    if (isNotFromNewcomer())
                        CheckInDialog.start(activity, false);
                    else
                        NewcomerCheckinDialog.launch(activity, false);
                }
            } else {
                // Check-in not currently available, so the next automatic popup is scheduled.
                scheduleCheckInAlarm();
            }
            // Resumes the retry that onResume paused for the rule popup.
            if (pendingRetry) {
                pendingRetry = false;
                scheduleNextRetry();
            }
        }
    }

    public void showRuleDialog(Activity activity) {
        // Set before showing, so a re-entrant onResume does not open the rule popup twice. Any way
        // of closing it continues to showCheckInPopup.
        dialogShown = true;
        // 弹出规则弹窗
        PopupManager.getInstance().showPopup(activity, (cancel, result, button) -> {
            onShowDialogResult(activity, cancel, result, button);
        });
    }


    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private void onShowDialogResult(Activity activity, boolean cancel, int result, String button) {
        CheckInData checkInData = getInstance().getCheckInSetting();
        showCheckInPopup(activity, checkInData != null && checkInData.npFlag);
    }

    /**
     * Cancels the alarm and clears the deadline before deciding, and only schedules when autoOpen
     * is set. The delay is at least retryIntervalMs: a 300 s countdown gives 300000 ms, raised to
     * 600000 ms.
     */
    public void scheduleCheckInAlarm() {
        CheckInData checkInData = getCheckInSetting();
        cancelAlarm(createCheckInIntent());
        nextPopupTime = 0;
        if (checkInData != null && checkInData.autoOpen) {
            // 时间结束毫秒数
            long maxMillis = checkInData.countdownSeconds * 1000L;
            maxMillis = Math.max(retryIntervalMs, maxMillis);
            // Before day 7 with no trigger, it waits until the end of today or maxMillis,
            // whichever is longer. With 2 hours left, 7200000 ms beats 600000 ms. With dayCount of
            // 7 or more and no trigger, no alarm is set.
            if (checkInData.dayCount < 7 && checkInData.triggerCount <= 0) {
                // Wall-clock time remaining today becomes an offset on the elapsed-realtime clock.
                long millis = DateUtils2.getTodayEndMillis() - System.currentTimeMillis();
                long now = SystemClock.elapsedRealtime();
                nextPopupTime = now + Math.max(millis, maxMillis);
                setAlarm(nextPopupTime, createCheckInIntent());
            } else if (checkInData.triggerCount > 0) { //有金额配置，并且当前为自动弹
                long now = SystemClock.elapsedRealtime();
                nextPopupTime = now + maxMillis;
                setAlarm(nextPopupTime, createCheckInIntent());
            }
        }
    }


    public void refreshCheckIn(ResultCallback<CheckInData> callback) {
        nextRetryTime = 0;
        loadAndShow(activity, callback);
    }

    /**
     * Loaded lazily and cached. The asset is read through the app context when no activity is
     * stored, and an empty AdRule replaces a failed parse, so the result is never null.
     */
    public AdRule getAdRule() {
        if (adRule == null) {
            String content = FileUtils2.readAssetText(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json");
            adRule = QfqStringUtil.fromJson(content, AdRule.class);
            if (adRule == null) {
                adRule = new AdRule();
            }
        }
        return adRule;
    }

}
