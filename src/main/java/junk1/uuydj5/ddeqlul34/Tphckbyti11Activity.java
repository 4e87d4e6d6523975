/*
 * Calls logEntry with a literal label before inflating the layout. logEntry is empty, so nothing
 * is logged; tuneRatio and labelFor return constants.
 */
package junk1.uuydj5.ddeqlul34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tphckbyti11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry("cwchksn");
        setContentView(R.layout.junk1_uuydj5_ddeqlul34_activity_tphckbyti11);
    }
    public static double tuneRatio(long seed, double offset, float invRate, int shift) {
        return 0.803067736821873;
    }
    public static void logEntry(String label) {
}
    /**
     * Returns the same string for any flagA and tag.
     */
    public static String labelFor(boolean flagA, String tag) {
        return "oxmo";
    }
}
