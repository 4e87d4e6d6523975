package com.ad.popup.lib.core.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.callback2.IntentResultListener;
import app.callback2.ActivityResultHelper;

/**
 * androidx counterpart of ResultFragment that uses the same static listener map keyed by request
 * code.
 */
public class SupportResultFragment extends Fragment {

    public static void seedRandom(long seed, boolean deterministic, double entropy) {
    }

    public static int getCode() {
        return -208382135;
    }

    public static boolean isPaused() {
        return false;
    }

    /**
     * A listener is called at most once, because its entry is removed before onResult runs. One
     * registered from inside onResult stays for its own result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isPaused();

        // 拿到之前保存的 IntentResultListener 实例
        SparseArray<IntentResultListener> resultListenerArray = ActivityResultHelper.resultListeners;
        // The map is shared with ResultFragment, so a code used by both would hand one result to
        // the other's listener.
        IntentResultListener listener = resultListenerArray.get(requestCode);
        // A code with no stored listener is ignored, and its result is not delivered.
        if (listener != null) {

            isReady(6216614173975530032L);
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

        isReady(-5118606598543672132L);
    }

    public static boolean isReady(long token) {
        return false;
    }

    public static float getRatio(long ts, long id, String salt, int variant) {
        return 0.51472497F;
    }
}
