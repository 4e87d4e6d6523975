/*
 * Creates a screen that calls a static helper and then inflates one fixed layout. Each helper
 * ignores its parameters and returns the same constant on every call.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SecondScreenSixActivity extends Activity {
    /**
     * False for every seed, prefix and code, a null prefix included.
     */
    public static boolean isPiFlag(long seed, String prefix, long code) {
        return false;
    }
    public static long getXiValue(int userId, long code, long seed, double threshold) {
        return 5121232922547858530L;
    }
    public static String getOmicronText(boolean isActive, float range, long seed) {
        return "wdfxopv";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecondScreenSixActivity.getXiValue(662528204, -8856601872808912115L, 1202676068284076309L, 0.13349276409547006);
        setContentView(R.layout.junk8_fomfot0_hcevgoergsame49_activity_uaylyqya1);
    }
}
