/* Stand-in for MNMLKitScanner (com.maning.mlkitscanner, QR/bar-code scanner): decodes picked pictures with ZXing core; no camera. */
package com.maning.mlkitscanner.scan.callback.act;

import android.content.Intent;

public interface MNScanCallback {
    /** resultCode: MNScanManager.RESULT_SUCCESS / RESULT_FAIL / RESULT_CANCLE. */
    void onActivityResult(int resultCode, Intent data);
}
