/*
 * Shows one screen from its layout; onCreate calls computeLongAlt before setContentView, and the
 * five static helpers share no state, each returning one literal regardless of arguments.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xqxmfsn12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLongAlt();

        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_xqxmfsn12);
    }

    public static int computeInt(long number, boolean flag, boolean otherFlag, double value) {
        return -1443541931;
    }

    public static double computeDouble(boolean flag, String text) {
        return 0.31622414737183646;
    }

    public static long computeLong(boolean flag, int pad) {
        return -1896483472661395975l;
    }

    public static long computeLongAlt() {
        return -3979602190166997526l;
    }

    /**
     * Returns false for any pad, including zero and negative values.
     */
    public static boolean checkFlag(int pad) {
        return false;
    }
}
