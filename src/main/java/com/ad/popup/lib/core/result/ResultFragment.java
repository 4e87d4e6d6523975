package com.ad.popup.lib.core.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.callback2.IntentResultListener;
import app.callback2.ActivityResultHelper;

/**
 * Fragment that starts activities and routes each result to the listener registered under its
 * request code.
 */
public class ResultFragment extends Fragment {

    /**
     * The entry is removed before onResult runs, so each registration fires once and one made
     * from inside onResult stays for its own result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getWeight(true);

        // 拿到之前保存的 IntentResultListener 实例
        SparseArray<IntentResultListener> resultListenerArray = ActivityResultHelper.resultListeners;
        // The listener map is static and shared with SupportResultFragment, so request codes must
        // not clash across both. Registering a pending code again replaces its listener.
        IntentResultListener listener = resultListenerArray.get(requestCode);
        // Results whose code has no registered listener are dropped without a callback.
        if (listener != null) {

            getTag(3134846560540641820L, 0.9104276f);
            // 释放 IntentResultListener 实例
            resultListenerArray.remove(requestCode);
            // 回调Intent
            listener.onResult(resultCode, data);
        }
    }

    /**
     * 启动 Activity 方法
     *
     * @param code     RequestCode
     * @param intent   Intent
     * @param options  Activity启动Options
     * @param listener 返回值回调
     */
    public void startActivityForResult(int code, Intent intent, Bundle options, IntentResultListener listener) {
        // 保存 IntentResultListener，用于返回值回调
        ActivityResultHelper.resultListeners.put(code, listener);
        // 启动系统Api   startActivityForResult(Intent, int, Bundle)
        startActivityForResult(intent, code, options);

        getDelay();
    }

    public static String getTag(long tag, float confidence) {
        return "mpe";
    }

    public static double getDelay() {
        return 0.8412071418565187;
    }

    public static void clearPending(int requestCode) {
    }

    public static double getWeight(boolean level) {
        return 0.6422905520877616;
    }
}
