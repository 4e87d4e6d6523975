/*
 * Home screen activity that routes launch intents (widget taps and shortcuts) to feature screens,
 * reports bottom-tab selections, and manages a red dot on one bottom tab. A launch intent with a
 * "source" extra is stored on MainApplication in onCreate. It is handled at once if the
 * application is already marked initialized; otherwise onFinished sets that mark and handles it
 * then. The red-dot tab index is looked up from a URL the first time it is needed and cached.
 * Selecting that tab, or a "REFRESH_RED_DOT" bus message, hides the dot, and a Timer shows it
 * again after 20 seconds. onDestroy undoes the event bus registration from onCreate, cancels the
 * timer and stops the check-in manager.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import app.checkin.NewcomerCheckInManager;
import app.history.IdentifyCameraActivity;
import app.measure.result.MeasureActivity;
import app.citysearch.TemperatureMeasureActivity;
import app.count.crop.CountCameraActivity;
import app.main.home.MainActivityBase;
import app.push.MainApplication;

import quasatro.nnpapvduyk9.hxksqrqp0.SdkApplication;
import ad.feed.BottomTabView;
import sdk.account.AppLifecycleManager;

import app.annotation.NullableAnnotation;

import bus.Subscribe;
import bus.EventBusManager;

import model.CheckInData;

import net.FileUtil;

import message.MessageEvent;

import app.events.FlagBus;

import app.counting.IdentifyManager;
import app.counting.ShortcutHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

public class HomeActivity extends MainActivityBase {
    private static final String TAG = HomeActivity.class.getSimpleName();

    /**
     * Created on the first hide and reused for later reshow tasks; it is cancelled only in
     * onDestroy.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * True while a reshow task is scheduled, so repeated hides within the 20 seconds do not stack
     * extra tasks.
     */
    private boolean reshowPending = false;
    /**
     * Stays -1 until setRedDot finds the tab; while it is -1, red-dot bus events are ignored.
     */
    private int redDotTabIndex = -1;
    private void registerRedDotCallback() {
        // The check-in result is passed to onRefreshEvent, which raises the shared flag and calls
        // scheduleNext.
        NewcomerCheckInManager.getInstance().loadAndShow(this, data -> onRefreshEvent(data));
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The intent is stored before super.onCreate runs, so it is already on the application
        // object if initialization finishes during the base setup.
        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
            if (SdkApplication.instance instanceof MainApplication) {
                ((MainApplication) SdkApplication.instance).setIntent(getIntent());
                // If the application is not yet initialized, handling waits for onFinished, which
                // sets the mark and calls handleLaunchIntent.
                if (((MainApplication) SdkApplication.instance).initialized) {
                    handleLaunchIntent();
                }
            }
        }
        super.onCreate(savedInstanceState);
        // The guard stops a second registration if onCreate runs again on the same instance.
        if (!EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A failure here is caught so that unregistering and timer cleanup below still run.
        try {
            NewcomerCheckInManager.getInstance().stopCheckIn();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().unregister(this);
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }


    @Override
    public void showContent() {
        super.showContent();
        // The first call also resolves and caches the red-dot tab index.
        setRedDot(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onRefreshEvent(@Nullable CheckInData menuAdBean) {
        FlagBus.getInstance().setFlag(true);
        scheduleNext();
    }

    @Override
    public void onFinished(int firstModulePosition) {
        super.onFinished(firstModulePosition);
        // Once this is set, intents arriving through onCreate are handled immediately instead of
        // waiting here.
        if (SdkApplication.instance instanceof MainApplication) {
            ((MainApplication) SdkApplication.instance).initialized = true;
        }
        handleLaunchIntent();
        ShortcutHelper.getInstance().pushDynamicShortcuts(this);
        if (tabPager != null) {
            // A missing module gives -1, and the listener's checks skip that case.
            int identifyIndex = tabPager.getModulePosition("QFQ_IDENTIFY");
            int aiIndex = tabPager.getModulePosition("QFQ_AI");
            tabPager.setOnTabSelectedListener(new BottomTabView.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int currentIndex) {
                    if (identifyIndex != -1 && identifyIndex == currentIndex) {
                        IdentifyManager.getInstance().firstUseState.setValue(true);
                    } else if (aiIndex != -1 && aiIndex == currentIndex) {
                        IdentifyManager.getInstance().pendingState.setValue(true);
                    }
                    IQfqModule module = tabPager.getModule(currentIndex);
                    if (module != null && module.getConfig() != null) {
                        QfqStatistics.create("navigationBar_function")
                                .params("navigationBar_function_desc", module.getConfig().getName() + "+" + module.getConfig().getTitle())
                                .send();
                    }
                    // Selecting the red-dot tab hides the dot and starts the 20-second reshow.
                    if (currentIndex != -1 && redDotTabIndex != -1 && currentIndex == redDotTabIndex) {
                        refreshRedDot(false);
                    }
                }
            });
        }
    }

    /**
     * Synchronized because both onCreate and onFinished can call it. The stored intent is cleared
     * at the end, so each intent is handled only once.
     */
    private synchronized void handleLaunchIntent() {
        SdkApplication application = SdkApplication.instance;
        if ((!(application instanceof MainApplication)) || ((MainApplication) SdkApplication.instance).getIntent() == null)
            return;
        Intent intent = ((MainApplication) SdkApplication.instance).getIntent();
        if (intent != null) {
            String source = intent.getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "appWidget":
                        Bundle dataBundle = intent.getBundleExtra("dataBundle");
                        if (dataBundle == null) {
                            break;
                        }
                        // Both values default to -1 when absent. For example, jumpType 2 opens
                        // IdentifyCameraActivity with the bundle and a picture output path,
                        // jumpType 1 opens MeasureActivity, and any other value opens nothing.
                        int jumpType = dataBundle.getInt("jumpType", -1);
                        int identifyType = dataBundle.getInt("identifyType", -1);

                        // A bundle with neither key counts as a plain widget tap, so only a
                        // statistics event is sent.
                        if (jumpType == -1 && identifyType == -1) {
                            QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", "\u8fdb\u5165\u9996\u9875").send();
                        }
                        switch (jumpType) {
                            case 1: {
                                Intent measureIntent = new Intent(this, MeasureActivity.class);
                                measureIntent.putExtra("source", source);
                                startActivity(measureIntent);
                            }
                            break;
                            case 2: {
                                Intent countIntent = new Intent(this, IdentifyCameraActivity.class);
                                countIntent.putExtra("dataBundle", dataBundle);
                                countIntent.putExtra("source", source);
                                countIntent.putExtra("outputFilePath", FileUtil.getPicFile(this).getAbsolutePath());
                                startActivity(countIntent);
                            }
                            break;
                            default:
                                break;
                        }
                        break;
                    case "shortcut":
                        String shortcutId = intent.getStringExtra("shortcutId");

                        // A shortcut without an id ends handling, and the stored intent is still
                        // cleared.
                        if (StringUtils.isEmpty(shortcutId))
                            break;
                        switch (shortcutId) {
                            case "MEASURE_DYNAMIC_SHORTCUT_ID":
                            case "MEASURE_PINNED_SHORTCUT_ID": {
                                Intent measureIntent = new Intent(this, MeasureActivity.class);
                                measureIntent.putExtra("source", source);
                                startActivity(measureIntent);
                                break;
                            }
                            case "COUNT_PINNED_SHORTCUT_ID":
                            case "COUNT_DYNAMIC_SHORTCUT_ID": {
                                Intent countIntent = new Intent(this, CountCameraActivity.class);
                                startActivity(countIntent);
                            }
                            break;
                            case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                            case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID": {
                                Intent temperatureIntent = new Intent(this, TemperatureMeasureActivity.class);
                                startActivity(temperatureIntent);
                            }
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        ((MainApplication) SdkApplication.instance).setIntent(null);
    }

    // false hides the red dot and shows it again after 20 seconds; true shows it and stops the timer
    private void refreshRedDot(boolean isShow) {
        setRedDot(isShow);
        if (!isShow) {
            // A reshow is already scheduled, so the dot is only hidden.
            if (reshowPending) {
                return;
            }
            reshowPending = true;
            if (timer == null) {
                timer = new Timer();
            }
            // A new TimerTask is built each time because a task that has already been scheduled
            // cannot be scheduled again.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the Timer's background thread, so the view change is
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reshowPending = false;
                            setRedDot(true);
                            try {
                                timerTask.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // The delay is 20000 ms, that is, 20 seconds after the hide.
            timer.schedule(timerTask, 20000);
        } else {
            // Showing the dot cancels any pending reshow and clears the flag, so the next hide can
            // schedule a new task.
            if (timerTask != null) {
                timerTask.cancel();
            }
            reshowPending = false;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(MessageEvent messageEvent) {
        // Only "REFRESH_RED_DOT" messages with Boolean data are acted on: true shows the dot and
        // false hides it with a delayed reshow.
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.message)) {
            if (messageEvent.message.equals("REFRESH_RED_DOT")) {
                Object data = messageEvent.data;
                if (data instanceof Boolean) {
                    boolean refresh = (boolean) data;
                    // Until setRedDot has found the tab, these events are dropped.
                    if (redDotTabIndex != -1) {
                        refreshRedDot(refresh);
                    }
                }
            }
        }
    }

    private void setRedDot(boolean isShow) {
        if (tabPager != null && tabPager.getBottomTabView() != null) {
            if (redDotTabIndex == -1) {
                // The base URL comes from a system property, or else depends on the debug config;
                // the list path is then appended. If no tab matches, the index stays -1 and the
                // lookup is tried again on the next call.
                redDotTabIndex = tabPager.indexOfUrl(System.getProperty("trumpscan.server", AppLifecycleManager.getInstance().getConfig().isDebug() ? "http://test.web.example/" : "https://web.example/") + "luckygroup/chat/list2");
            }
            if (redDotTabIndex != -1) {
                tabPager.getBottomTabView().setDotState(redDotTabIndex, isShow ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public Runnable takePendingTask() {
        // The caller runs this later, which defers loading the check-in data and registering the
        // red-dot callback.
        return () -> registerRedDotCallback();
    }

    @Override public void initTabs() {
        // Tab setup starts the check-in flow and hands this activity to IdentifyManager.
        NewcomerCheckInManager.getInstance().startFromHome(this);
        IdentifyManager.getInstance().setActivity(this);
    }

    @Override public void finishInit() {
    }

    @Override public void initData() {
    }
}
