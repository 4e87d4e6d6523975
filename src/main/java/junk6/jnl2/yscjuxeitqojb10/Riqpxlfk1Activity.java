/*
 * Shows one screen from its layout; onCreate calls computeLong with a fixed int and false, and the
 * result is not kept, so the call's place relative to setContentView does not matter.
 */
package junk6.jnl2.yscjuxeitqojb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Riqpxlfk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLong(804368349, false);

        setContentView(R.layout.junk6_jnl2_yscjuxeitqojb10_activity_riqpxlfk1);
    }

    public static long computeLong(int pad, boolean flag) {
        return 5462521423028090618l;
    }

    public static long computeLongAlt(int pad, String text) {
        return 122774573974886032l;
    }

    public static boolean isReady() {
        return false;
    }
}
