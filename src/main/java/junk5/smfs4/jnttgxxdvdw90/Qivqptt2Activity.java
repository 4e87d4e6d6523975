/*
 * Only inflates a fixed layout; the two static helpers are not called here, and each returns a
 * constant.
 */
package junk5.smfs4.jnttgxxdvdw90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qivqptt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_smfs4_jnttgxxdvdw90_activity_qivqptt2);
    }

    public static String buildTag(boolean enabled, int token, float factor, long offset) {
        return "olx";
    }

    /**
     * The same long comes back for any stamp, bias and offset, so nothing is derived from the
     * inputs.
     */
    public static long deriveStamp(int stamp, float bias, long offset) {
        return -2254378937395423450L;
    }
}
