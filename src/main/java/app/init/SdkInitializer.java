/*
 * Reads the content SDK configuration from a JSON asset, starts AppLog once with it, and passes
 * both the stored SDK info and the config to the caller's callback. setSdkInfo must run before
 * init: until it does, init reports that initialization is still in progress, and if setSdkInfo
 * was given false, init reports failure. The first successful init reads the asset on a new
 * thread, and later calls reuse the cached config. loadConfig and startSdk both synchronize on the
 * instance, so concurrent loads run one at a time.
 */
package app.init;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import callback.SdkInitCallback;

import config.ContentConfig;

import logging.DebugLog;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * sdk初始化类
 */
public class SdkInitializer {
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile SdkInitializer instance;

    /**
     * Volatile because init reads this field without holding the lock that loadConfig writes it
     * under. It stays null until the config loads, and also when parsing fails.
     */
    private volatile ContentConfig config;
    private QfqSdkInfo sdkInfo;
    /**
     * Tri-state value: null until setSdkInfo runs, then true or false as passed in.
     */
    private Boolean initialized;

    public final String configFileName;

    public SdkInitializer() {
        configFileName = "csj_content.json";
    }

    public static SdkInitializer getInstance() {
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }

        return instance;
    }

    private synchronized void loadConfig(Context context, SdkInitCallback callback) {
        // Another thread may have loaded the config while this one waited for the lock, so this
        // check stops the asset from being read twice.
        if (config != null) {
            startSdk(context, callback);
            return;
        }
        DebugLog.log("从assets目录获取穿山甲配置");
        try {
            StringBuilder result = new StringBuilder();
            String[] fileNameList = context.getAssets().list("");

            // Only an exact, case-sensitive name match at the asset root is read, and every other
            // file is skipped.
            for (String fileName : fileNameList) {
                //找到对应的文件名
                if (configFileName.equals(fileName)) {
                    try {
                        //保存读取的文件内容
                        InputStream ins = context.getAssets().open(fileName);
                        InputStreamReader inputStreamReader = new InputStreamReader(ins);
                        BufferedReader reader = new BufferedReader(inputStreamReader);

                        try {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                // Each line is trimmed and the lines are joined with no separator,
                                // so an indented line such as '  "a": 1,' contributes '"a": 1,'.
                                result.append(line.trim());
                            }
                        } finally {
                            reader.close();
                            inputStreamReader.close();
                            ins.close();
                        }

                        //将内容转换成穿山甲配置类
                        config = QfqStringUtil.fromJson(result.toString(), ContentConfig.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DebugLog.log(e.getMessage());
                    }
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // This is also reached after the asset listing throws an IOException; config then stays
        // null and the caller receives 404.
        startSdk(context, callback);
    }

    private synchronized void startSdk(Context context, SdkInitCallback callback) {
        if (config == null) {
            DebugLog.logError("获取穿山甲配置失败");
            callback.onError(404, "获取穿山甲配置失败");
            return;
        }

        DebugLog.logSuccess("获取穿山甲配置成功");

        // 初始化APPLog
        if (!appLogStarted) {
            try {
                DebugLog.log("initAppLog");
                // Uses the sdkInfo stored by setSdkInfo and the app id from the loaded config.
                InitConfig initConfig = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
                initConfig.setUriConfig(0);
                initConfig.setLogger((s, throwable) -> {
                    DebugLog.log("initAppLog:" + s);
                });
                initConfig.setAbEnable(true); // 开启AB测试模块
                initConfig.setAutoStart(true); // 开启日志上报
                AppLog.init(context, initConfig);
                appLogStarted = true;
            } catch (Exception e) {
            }
        }

        // Success is reported even when AppLog setup threw.
        callback.onSuccess(sdkInfo, config);
    }

    public void init(Context context, SdkInitCallback callback) {
        if (callback == null) {
            return;
        }

        if (initialized == null) {
            callback.onError(401, "qfq sdk初始化中");
            return;
        }

        if (!initialized) {
            callback.onError(401, "qfq sdk初始化失败");
            return;
        }

        // With a cached config the background thread is skipped, so the callback runs on the
        // caller's thread.
        if (config != null) {
            startSdk(context, callback);
        } else {
            // The asset is read on a new thread, and the callback then runs on that thread.
            new Thread(() -> loadConfig(context, callback)).start();
        }
    }

    private boolean appLogStarted;

    public void setSdkInfo(Context context, boolean isInited, QfqSdkInfo info) {
        // Only the main process saves the info as JSON in preferences, but every process keeps it
        // in memory below.
        if (QfqSystemUtil.isMainProcess(context)) {
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(info));
        }

        this.sdkInfo = info;
        this.initialized = isInited;
    }

    /**
     * These static helpers ignore their arguments: the ones that return values give fixed results,
     * and markStep does nothing.
     */
    public static long baseStamp() {
        return 8423707645044441L;
    }

    public static void markStep(float ratio, int step, long stamp) {}

    public static float stepRatio(double seed, String tag, boolean flag) {
        return 0.9503656F;
    }

    public static long nextStamp(long stamp) {
        return 5054416500973538006L;
    }
}
