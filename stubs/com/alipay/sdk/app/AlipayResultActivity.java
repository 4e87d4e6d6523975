/* Stand-in for the Alipay SDK (com.alipay.sdk, payment and sign-in): plain, every request ends as cancelled by the user. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

/** The screen Alipay returns to; with no Alipay it only closes. */
public class AlipayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
