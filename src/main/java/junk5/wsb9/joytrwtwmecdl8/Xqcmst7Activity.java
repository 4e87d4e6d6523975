/*
 * Activity that inflates a single layout. isExpired always returns false, so the check in onCreate
 * never changes control flow, and the index and bound helpers return constants.
 */
package junk5.wsb9.joytrwtwmecdl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xqcmst7Activity extends Activity {

    public static boolean isExpired(long seed, float rate){ return false; }
    public static int computeIndex(String label, long seed){ return 1334420020; }
    public static int computeBound(int index, int factor, boolean flag){ return -538261971; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isExpired(9032718657339152511L, 0.0020695925F);

        setContentView(R.layout.junk5_wsb9_joytrwtwmecdl8_activity_xqcmst7);
    }
}
