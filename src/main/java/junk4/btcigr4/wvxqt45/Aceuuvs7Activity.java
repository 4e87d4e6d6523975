/*
 * An Activity that calls getQuota, ignores the constant long it returns, and then sets its layout
 * resource.
 */
package junk4.btcigr4.wvxqt45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Aceuuvs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getQuota();
        setContentView(R.layout.junk4_btcigr4_wvxqt45_activity_aceuuvs7);
    }

    public static long getQuota() {
        return -2983231781602911184L;
    }
}
