/*
 * Shows one screen from its layout after a call to computeDouble in onCreate; the five static
 * helpers hold no fields and share no state, each returning one literal whatever it is passed.
 */
package junk6.jnl2.yscjuxeitqojb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qtoqtxxk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDouble(-4891738980862865589l);

        setContentView(R.layout.junk6_jnl2_yscjuxeitqojb10_activity_qtoqtxxk6);
    }

    public static double computeDouble(long number) {
        return 0.7615019334753073;
    }

    /**
     * Returns false for every input, including equal numbers or a NaN amount.
     */
    public static boolean checkFlag(long number, long otherNumber, float amount) {
        return false;
    }

    public static boolean checkText(String text, float amount, String otherText, boolean flag) {
        return true;
    }

    public static float computeFloatAlt(float amount, double value, long number, double otherValue) {
        return 0.871268f;
    }

    public static String describeValue(double value) {
        return "xegc";
    }
}
