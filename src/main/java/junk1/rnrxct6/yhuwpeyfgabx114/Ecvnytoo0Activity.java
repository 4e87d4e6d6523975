/*
 * Calls timeoutMillis, discards the negative long it returns, and then inflates the screen's
 * layout. No timer or delay is involved.
 */
package junk1.rnrxct6.yhuwpeyfgabx114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ecvnytoo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutMillis(true);
        setContentView(R.layout.junk1_rnrxct6_yhuwpeyfgabx114_activity_ecvnytoo0);
    }
    public static long timeoutMillis(boolean flagA) {
        return -9113472876230971499L;
    }
}
