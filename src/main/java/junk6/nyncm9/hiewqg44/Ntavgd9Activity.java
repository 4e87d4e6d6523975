/*
 * Shows one screen from its layout; onCreate calls computeDouble with fixed text, int and flag
 * first, and the five static helpers hold no state, so each gives one literal whatever it is
 * passed.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ntavgd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDouble("euqgrnkth", -1645330981, true);

        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_ntavgd9);
    }

    public static double computeDouble(String text, int pad, boolean flag) {
        return 0.6960636482716471;
    }

    public static String describeLabel(double value, double otherValue) {
        return "unftktlowu";
    }

    public static long computeLong(float amount, boolean flag, long number, float otherAmount) {
        return 8456123739997497441l;
    }

    public static String describeText(float amount, boolean flag) {
        return "jcmlr";
    }

    /**
     * Returns false for every value, pad and amount, NaN included.
     */
    public static boolean checkFlag(double value, int pad, float amount) {
        return false;
    }
}
