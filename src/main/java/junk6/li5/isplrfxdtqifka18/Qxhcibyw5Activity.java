/*
 * Shows one screen from its layout after onCreate calls computeInt; the static helpers hold no
 * state, and each returns a literal or, for applyFlag, does nothing.
 */
package junk6.li5.isplrfxdtqifka18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qxhcibyw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeInt();

        setContentView(R.layout.junk6_li5_isplrfxdtqifka18_activity_qxhcibyw5);
    }

    public static double computeDouble() {
        return 0.43839522360032257;
    }

    /**
     * Has an empty body, so it returns at once for any flag and amount.
     */
    public static void applyFlag(boolean flag, float amount) {
    }

    public static int computeInt() {
        return 244645086;
    }

    public static boolean checkValues(double value, double otherValue, int pad, String text) {
        return true;
    }

    public static int computeIntFromFloat(int pad, float amount) {
        return -1264645594;
    }
}
