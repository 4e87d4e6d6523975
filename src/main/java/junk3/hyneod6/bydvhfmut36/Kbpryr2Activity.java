/*
 * Shows one layout after onCreate calls formatLabel and ignores the string it gets back. Both
 * helpers return a fixed result for any arguments.
 */
package junk3.hyneod6.bydvhfmut36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kbpryr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any pos, including NaN, gives the same label, and the label is not used.
        formatLabel(0.38230197203794203d);
        setContentView(R.layout.junk3_hyneod6_bydvhfmut36_activity_kbpryr2);
    }

    public static String formatLabel(double pos) {
        return "tmywpq";
    }

    public static long computeTicks(boolean isAtBottom, double amount, boolean sticky, double delay) {
        return 5430685404080275940L;
    }
}
