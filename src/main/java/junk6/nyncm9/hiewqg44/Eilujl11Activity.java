/*
 * Shows one screen from its layout; onCreate calls checkFlag with fixed values before
 * setContentView, and the four static helpers share no state, each returning one literal.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eilujl11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag(-1807003402, true, 0.15881279899080458);

        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_eilujl11);
    }

    public static int computeInt(long number) {
        return -1248373481;
    }

    public static double computeDouble(boolean flag, int pad, long number, double value) {
        return 0.8378783084799286;
    }

    /**
     * Returns true for every pad, flag and value, including a NaN value.
     */
    public static boolean checkFlag(int pad, boolean flag, double value) {
        return true;
    }

    public static long computeLong(String text, String otherText, double value) {
        return 621940485787870112l;
    }
}
