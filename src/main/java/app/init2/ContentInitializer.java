/*
 * Starts the content SDK once, in the main process or a mini-app process, and reports the outcome
 * to registered callbacks on the main thread. addCallback or attachContext call tryInit, which
 * waits until attachContext has supplied the process flag. initContent then either uses the cached
 * ContentConfig or reads one from assets on a background thread. initDpSdk hands that config to
 * ContentLoader together with an SdkInitListener. Failed SDK results go back through tryInit up to
 * ten times before onInitFailure records a final error.
 */
package app.init2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import loader.ContentLoader;

import callback.InitCallback;

import config.ContentConfig;

import logging.DebugLog;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 穿山甲内容初始化
 */
public class ContentInitializer {
    /**
     * Only a file with exactly this name in the assets root is read as the config.
     */
    private static final String CONTENT_FILE_NAME = "csj_content.json";

    private static final ContentInitializer INSTANCE = new ContentInitializer();

    /**
     * attachContext stores the SDK info as JSON under this preference key, and only does so from
     * the main process.
     */
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";

    /**
     * Stays null until attachContext runs, and tryInit defers all work while it is null.
     */
    private Boolean mainProcess;
    private QfqSdkInfo sdkInfo;
    /**
     * Once this is set, initContent reuses it instead of reading assets again, so later retries
     * skip the file.
     */
    private ContentConfig contentConfig;
    private ContentLoader contentLoader;
    private Context context;
    private Handler mainHandler;

    /**
     * 直播卡片广告位编码
     */
    private String liveAdCodeId;

    /**
     * 初始化回调
     */
    private final List<InitCallback> callbacks;

    /**
     * 初始化状态
     */
    private int initState = -1;

    /**
     * 是否初始化成功
     */
    private Boolean initSuccess;

    /**
     * 错误码
     */
    private int errorCode;

    /**
     * 错误信息
     */
    private String errorMessage;

    /**
     * 初始化失败重试次数
     */
    private int retryCount;

    private ContentInitializer() {
        super();
        // Uses the main looper so that every callback notification runs on the UI thread,
        // whichever thread reports the result.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.callbacks = new ArrayList<>();
    }

    public static ContentInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化失败的处理
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    private synchronized void onInitFailure(int errorCode, String errorMessage) {
        DebugLog.info(String.format("穿山甲内容初始化失败【%s】", errorMessage));
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.initSuccess = false;
        this.initState = -1;

        // Callbacks are kept after a failure, so if a later retry succeeds, onInitSuccess still
        // notifies them.
        for (InitCallback callback : callbacks) {
            mainHandler.post(() -> callback.onFailure(errorCode, errorMessage));
        }
    }

    /**
     * 初始化成功的处理
     */
    private void onInitSuccess() {
        DebugLog.info("穿山甲内容初始化成功");
        this.initSuccess = true;
        this.initState = -1;
        for (InitCallback callback : callbacks) {
            mainHandler.post(callback::onSuccess);
        }

        // The list is cleared only on success; a later addCallback sees initSuccess as true and is
        // answered directly.
        callbacks.clear();
    }

    /**
     * 从assets配置文件中加载穿山甲配置信息
     *
     * @param isMainProcess 是否主进程
     */
    private void loadConfigFromAssets(boolean isMainProcess) {
        DebugLog.debug("从assets目录获取穿山甲配置");
        StringBuilder sb = new StringBuilder();
        String configFile = null;
        try {
            // Scans the asset root listing for the exact name. If listing throws, initDpSdk gets
            // the config that is still null on this path and reports error 404.
            for (String fileName : context.getAssets().list("")) {
                if (CONTENT_FILE_NAME.equals(fileName)) {
                    configFile = fileName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            initDpSdk(contentConfig, isMainProcess);
            return;
        }
        if (configFile != null) {
            try (InputStream is = context.getAssets().open(configFile);
                 InputStreamReader in = new InputStreamReader(is);
                 BufferedReader br = new BufferedReader(in)) {
                String line;
                while ((line = br.readLine()) != null) {
                    // Each line is trimmed and the lines are joined with no separator, so the JSON
                    // is parsed as one string.
                    sb.append(line.trim());
                }

                br.close();
                in.close();
                is.close();

                String json = sb.toString();
                // A parse failure is only logged; contentConfig then stays null and initDpSdk
                // reports 404.
                contentConfig = QfqStringUtil.fromJson(json, ContentConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.debug(e.getMessage());
            }
        }
        initDpSdk(contentConfig, isMainProcess);
    }

    /**
     * 初始化SDK
     *
     * @param contentConfig 穿山甲配置
     * @param isMainProcess 是否主进程
     */
    private void initDpSdk(ContentConfig contentConfig, boolean isMainProcess) {
        if (contentConfig == null) {
            DebugLog.error("获取穿山甲配置失败");
            onInitFailure(404, "获取穿山甲配置失败");
        } else {
            DebugLog.info("获取穿山甲配置成功");
            InitParams params = new InitParams();
            params.mainProcess = isMainProcess;
            params.sdkInfo = sdkInfo;
            params.config = contentConfig;
            params.initListener = new SdkInitListener(context);

            // The live card ad code is updated only when the config has a live section; otherwise
            // any earlier value stays.
            ContentConfig.LiveConfig liveConfig = contentConfig.live;
            if (liveConfig != null) {
                this.liveAdCodeId = liveConfig.live_card_ad_code_id;
            }

            // The loader is created once and reused across retries.
            if (contentLoader == null) {
                contentLoader = new ContentLoader();
            }

            contentLoader.load(context, params);
        }
    }

    /**
     * 初始化穿山甲
     *
     * @param isMainProcess 是否主进程
     */
    private void initContent(boolean isMainProcess) {
        //取缓存的数据
        if (contentConfig != null) {
            //初始化穿山甲SDK
            initDpSdk(contentConfig, isMainProcess);
        } else {
            //从assets目录获取穿山甲配置信息
            Thread thread = new Thread(() -> loadConfigFromAssets(isMainProcess));
            // Reading assets runs off the calling thread, so initDpSdk and any failure report also
            // run on that new thread.
            thread.start();
        }
    }

    /**
     * 设置Context
     *
     * @param context       上下文
     * @param isMainProcess 是否主进程
     * @param info          广告参数
     */
    public void attachContext(Context context, boolean isMainProcess, QfqSdkInfo info) {
        // The info is persisted only when this process is really the main one, whatever
        // isMainProcess says.
        if (QfqSystemUtil.isMainProcess(context)) {
            String json = QfqStringUtil.toJson(info);
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, json);
        }
        this.context = context;
        this.sdkInfo = info;
        this.mainProcess = isMainProcess;
        // A value of -2 means an earlier tryInit found mainProcess unset and deferred, so the
        // deferred start resumes here.
        if (initState == -2) {
            tryInit();
        }
    }

    /**
     * 删除回调函数
     *
     * @param callback 回调函数
     */
    public synchronized void removeCallback(InitCallback callback) {
        if (callback != null) {
            if (callbacks.contains(callback)) {
                callbacks.remove(callback);
            }
        }
    }

    /**
     * 添加初始化回调函数
     *
     * @param callback 回调函数
     */
    public synchronized void addCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }
        // When a result already exists, the callback runs at once on the caller's thread rather
        // than through the main handler, and it is not registered.
        if (initSuccess != null) {
            if (initSuccess) {
                callback.onSuccess();
            } else {
                callback.onFailure(errorCode, errorMessage);
            }
        } else {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            // Runs for every newly added callback; while initState is 0, tryInit returns without
            // starting again.
            tryInit();
        }
    }

    /**
     * 尝试初始化
     */
    public synchronized void tryInit() {
        // Still deferred, because attachContext has not yet supplied the process flag.
        if (initState == -2 && mainProcess == null) {
            DebugLog.debug("等待QFQ SDK 初始化完成");
            return;
        }
        boolean isMainProcess = QfqSystemUtil.isMainProcess(context);
        String processName = QfqSystemUtil.getProcessName(context);
        // A process whose name contains "miniapp" is handled like the main process; every other
        // process skips initialization.
        boolean isMiniAppProcess = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        if (isMainProcess || isMiniAppProcess) {
            //主进程或小程序进程
            if (mainProcess == null) {
                initState = -2;
                DebugLog.debug("等待QFQ SDK 初始化完成");
                return;
            } else if (initState == 0) {
                DebugLog.debug("穿山甲内容初始化中");
                return;
            } else {
                // initState moves from -1 or -2 to 0 here. The value 0 blocks repeated starts
                // until a result, or retryInit, sets it back to -1.
                if (initState == -1 || initState == -2) {
                    initState = 0;
                    DebugLog.debug("穿山甲内容初始化开始执行[processName=" + processName + "]");
                }
            }

            // Missing SDK info fails at once with code 401 and never reaches the SDK.
            if (sdkInfo == null) {
                onInitFailure(401, "qfqSdkInfo is null");
            } else {
                initContent(isMainProcess);
            }
        } else {
            DebugLog.debug("既不是主进程，也不是小程序进程，不需要做初始化");
        }
    }

    public void retry() {
        // initSuccess is checked both before and after taking the lock, so a call made while no
        // result exists does no locking.
        if (initSuccess != null) {
            synchronized (this) {
                // 如果已有初始化结果，则触发重新初始化
                if (initSuccess != null) {
                    initSuccess = null;
                    retryCount = 0;
                    // Clears the earlier result so that new callbacks queue instead of being
                    // answered. It then restarts with true as the process flag, skipping the
                    // process checks that tryInit performs.
                    initContent(true);
                }
            }
        }
    }

    /**
     * SDK初始化回调
     */
    public class SdkInitListener implements DPSdkConfig.InitListener {
        private final Context context;

        public SdkInitListener(Context context) {
            this.context = context;
        }

        @Override
        public void onInitComplete(boolean result, String message) {
            DebugLog.error(String.format("DPSdk onInitComplete [%b, %s, %d]", result, message, retryCount));
            if (result) {
                onInitSuccess();
            } else {
                // Allows ten retries. The first three rerun tryInit at once, and later ones wait
                // 200 ms times the count: for example, the fourth waits 800 ms and the tenth waits
                // 2000 ms. The eleventh failure records error 400 with the SDK message.
                if (retryCount < 10) {
                    retryCount++;
                    if (retryCount > 3) {
                        // The no-argument Handler binds to the looper of the thread that delivers
                        // this callback.
                        new Handler().postDelayed(this::retryInit, 200 * retryCount);
                    } else {
                        retryInit();
                    }
                } else {
                    onInitFailure(400, message);
                }
            }
        }

        private void retryInit() {
            synchronized (ContentInitializer.this) {
                // Resetting to -1 lets tryInit get past its in-progress check and start again.
                initState = -1;
                ContentInitializer.this.tryInit();
            }
        }
    }
}
