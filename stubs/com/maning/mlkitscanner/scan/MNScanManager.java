/* Stand-in for MNMLKitScanner (com.maning.mlkitscanner, QR/bar-code scanner): decodes picked pictures with ZXing core; no camera. */
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.content.Intent;

import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.maning.mlkitscanner.scan.ui.ScanPreviewActivity;

/**
 * Opens the scan screen; its result comes back to the callback: RESULT_SUCCESS with the decoded
 * texts (INTENT_KEY_RESULT_SUCCESS, a string list), RESULT_FAIL with a message
 * (INTENT_KEY_RESULT_ERROR), or RESULT_CANCLE.
 */
public class MNScanManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCLE = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";
    public static final String INTENT_KEY_CONFIG_MODEL = "INTENT_KEY_CONFIG_MODEL";

    private static MNScanCallback pending;

    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
        pending = callback;
        Intent intent = new Intent(activity, ScanPreviewActivity.class);
        intent.putExtra(INTENT_KEY_CONFIG_MODEL, config == null ? new MNScanConfig.Builder().builder() : config);
        activity.startActivity(intent);
    }

    /** Called by the scan screen once, when it closes. */
    public static void deliver(int resultCode, Intent data) {
        MNScanCallback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }
}
