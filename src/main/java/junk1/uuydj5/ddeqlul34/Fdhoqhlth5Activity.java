/*
 * Shows one screen after calling saveDraft, which has an empty body, so nothing is saved.
 * notifyUser is also empty, and the summary, rounding and mode helpers each return a literal.
 */
package junk1.uuydj5.ddeqlul34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fdhoqhlth5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveDraft("idcqw", -758643205, true);
        setContentView(R.layout.junk1_uuydj5_ddeqlul34_activity_fdhoqhlth5);
    }
    public static void notifyUser(double offset, String label, long seedB) {
}
    public static void saveDraft(String name, int mask, boolean flagA) {
}
    /**
     * Returns one fixed string whatever the seed, flag, offset or index.
     */
    public static String buildSummary(long seed, boolean flagA, double offset, int index) {
        return "auneuex";
    }
    /**
     * No rounding happens: every bias, including NaN, maps to the same float.
     */
    public static float roundValue(float bias) {
        return 0.23668343F;
    }
    public static String describeMode(double offset, long seed, boolean flagA) {
        return "ostfnfqx";
    }
}
