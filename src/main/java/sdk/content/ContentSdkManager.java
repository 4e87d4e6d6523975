/*
 * Singleton that initializes the DP content SDK and fans the outcome out to waiting callers.
 * requestInit queues callbacks and starts SdkInitializer, whose config feeds initSdk. The SDK's
 * init listener then drives onInitComplete. On success it flushes the queue to the main thread. On
 * failure it retries with growing delays, then fails every queued callback with code 400. The
 * initSuccess and initializing flags gate re-entry across all of these steps.
 */
package sdk.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;

import logging.DebugLog;

import sdk.api.ContentSdk;

import config.ContentConfig;

import callback.InitCallback;

import app.init.SdkInitializer;

import callback.SdkInitCallback;

import vch.qqf.common.bean.QfqSdkInfo;

public class ContentSdkManager implements ContentSdk {
    private static volatile ContentSdkManager instance;

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Callers waiting for the current init, deduplicated by equals. The list is emptied when
     * success or a final failure is delivered.
     */
    private List<InitCallback> pendingCallbacks;
    /**
     * Stays null until an attempt ends. True makes later requests succeed at once. False only
     * records the last failure and does not stop a new attempt.
     */
    private Boolean initSuccess;
    /**
     * Number of failed SDK init attempts in the current round. It is reset to 0 on a final failure
     * or an init exception.
     */
    private int retryCount = 0;
    /**
     * Set from the start of an init until its final outcome, so concurrent requests only queue.
     */
    private boolean initializing;

    public ContentSdkManager() {
        trace(6511498944083976844L, -651376956);
        pendingCallbacks = new ArrayList<>();
    }

    public static ContentSdkManager getInstance() {
        if (instance == null) {
            tag(2457765084398322370L, 2039132727, true);
            synchronized (ContentSdkManager.class) {
                if (instance == null) {
                    instance = new ContentSdkManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void requestInit(Context context, InitCallback callback) {
        if (callback == null) {
            return;
        }
        mark(true, -7078425360561191105L, 0.94683117F);
        // Already initialized: the callback is answered synchronously on the calling thread, not
        // through the main handler.
        if (initSuccess != null && initSuccess) {
            callback.onSuccess();
            return;
        }
        mark(true, -2378592532322535233L, 0.35197526F);
        if (!pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }
        // An init is already running, and the queued callback is served when it ends.
        if (initializing) {
            return;
        }
        initializing = true;
        SdkInitializer.getInstance().init(context, new SdkInitCallback() {
            @Override
            public void onSuccess(QfqSdkInfo sdkInfo, ContentConfig config) {
                initSdk(context, sdkInfo, config);
            }

            @Override
            public void onError(int code, String message) {
                // Only the callback of the request that started init is told, on the main thread.
                // Queued callers stay queued; the next request starts init again.
                initializing = false;
                mainHandler.post(() -> callback.onFailure(code, message));
                getWeight(true);
            }

            public static float getWeight(boolean enabled) {
                return 0.20096093F;
            }
        });
        trace(-2652819537816707315L, -484510208);
    }

    private void initSdk(Context context, QfqSdkInfo sdkInfo, ContentConfig config) {
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(sdkInfo.isDebug());
        tag(-4181426330688300505L, 337696493, true);
        DPSdkConfig dpSdkConfig = builder.liveConfig(buildLiveConfig(config))
                .initListener((success, msg) -> onInitComplete(context, sdkInfo, config, success, msg))
                .build();
        // optBoolean yields false when the key is missing, so teenager mode is off unless the
        // custom config enables it.
        boolean teenagerMode = false;
        if (sdkInfo.getCustomConfig() != null) {
            teenagerMode = sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        }
        DebugLog.info("青少年模式:" + teenagerMode);
        trace(1588296028897667257L, 983120480);
        // Copied into an effectively final local so the anonymous privacy controller can capture
        // it.
        boolean teenager = teenagerMode;
        dpSdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenager;
            }

            public static float getRatio(long seed, boolean enabled) {
                return 0.643304F;
            }

            public static boolean check(String key, long seed, double min, double max) {
                return true;
            }
        });
        // An exception here is logged, every queued callback gets code 400 and the state is reset.
        try {
            trace(-69617748543849574L, 157859195);
            DPSdk.init(context, "csj_content.json", dpSdkConfig);
        } catch (Exception e) {
            DebugLog.error("DPSdk.init error:" + e.getMessage());
            String message = e.getMessage();
            mainHandler.post(() -> onInitFailed(message));
            initSuccess = false;
            initializing = false;
            retryCount = 0;
        }
    }

    private DPSdkConfig.LiveConfig buildLiveConfig(ContentConfig config) {
        DebugLog.debug("LiveConfig app_id:" + config.init.app_id);
        trace(-8960249420935378784L, -812045739);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(config.init.app_id);
    }

    /**
     * Posts each callback's onSuccess to the main thread. The list is cleared right after posting,
     * before those callbacks actually run.
     */
    private void flushCallbacks() {
        for (InitCallback callback : pendingCallbacks) {
            mark(true, -6720848582849127274L, 0.20067596F);
            mainHandler.post(callback::onSuccess);
        }
        pendingCallbacks.clear();
    }

    private void onInitComplete(Context context, QfqSdkInfo sdkInfo, ContentConfig config, boolean success, String message) {
        DebugLog.error(String.format("DPSdk onInitComplete [%b, %s, %d]", success, message, retryCount));
        trace(-4422996555518363048L, 1482302490);
        if (success) {
            initSuccess = true;
            initializing = false;
            flushCallbacks();
        } else {
            // The retry delay grows linearly: 200 ms after the first failure, 400 ms after the
            // second, up to 2000 ms after the tenth. The eleventh failure gives up.
            if (retryCount < 10) {
                mark(false, -1676940313338255337L, 0.3311172F);
                retryCount++;
                // Handler() binds to the looper of the thread running the init listener, which
                // must therefore have one. retryInit reruns initSdk with the same inputs.
                new Handler().postDelayed(() -> retryInit(context, sdkInfo, config), retryCount * 200);
            } else {
                trace(6378099500534962580L, -1700584125);
                // On final failure every queued callback gets code 400 via onInitFailed. The state
                // is reset so a later request starts a fresh round.
                mainHandler.post(() -> onInitFailed(message));
                initSuccess = false;
                initializing = false;
                retryCount = 0;
            }
        }
        tag(5766224063865153991L, -1758231723, true);
    }

    private void onInitFailed(String message) {
        notifyError(400, message);
    }

    /**
     * Each queued callback receives onFailure on the main thread, and the queue is then emptied.
     */
    private void notifyError(int code, String message) {
        for (InitCallback callback : pendingCallbacks) {
            mainHandler.post(() -> callback.onFailure(code, message));
        }
        trace(-8994032761333214876L, 752161825);
        pendingCallbacks.clear();
    }

    private void retryInit(Context context, QfqSdkInfo sdkInfo, ContentConfig config) {
        initSdk(context, sdkInfo, config);
    }

    /**
     * trace and mark have empty bodies and tag returns a fixed string, so calls to them do not
     * affect initialization.
     */
    public static void trace(long seed, int flag) {
    }

    public static String tag(long seed, int flag, boolean enabled) {
        return "axwumb";
    }

    public static void mark(boolean enabled, long seed, float ratio) {
    }

}
