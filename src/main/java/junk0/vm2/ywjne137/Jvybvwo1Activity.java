/*
 * Calls checkWindow, then creates a screen from its layout. The helpers share no state and each
 * value they return is fixed: isOpen and checkWindow are always true, and hasPending is always
 * false.
 */
package junk0.vm2.ywjne137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jvybvwo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(0.9556735099934058, -5506097845840737268L, "buio", 0.9199875F);
        setContentView(R.layout.junk0_vm2_ywjne137_activity_jvybvwo1);
    }
    public static boolean isOpen(int number, boolean flag, boolean flag2, int number2) {
        return true;
    }
    public static void stampTime(double doubleValue, int number, float floatValue) {

    }
    /**
     * A null text or a NaN double still yields true, as none of the arguments is read.
     */
    public static boolean checkWindow(double doubleValue, long longValue, String text, float floatValue) {
        return true;
    }
    /**
     * The same cost comes back for any float, zero or negative.
     */
    public static double estimateCost(float floatValue) {
        return 0.4215217114879376;
    }
    public static boolean hasPending() {
        return false;
    }
}
