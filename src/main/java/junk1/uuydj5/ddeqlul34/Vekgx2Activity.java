/*
 * Before inflating its layout, onCreate builds a tag with makeTag and discards it. trackSample and
 * dispatchAlert have empty bodies, and makeTag and joinParts each return a literal string, so no
 * text is assembled.
 */
package junk1.uuydj5.ddeqlul34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vekgx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTag(732273621, -64829741, 511409815);
        setContentView(R.layout.junk1_uuydj5_ddeqlul34_activity_vekgx2);
    }
    public static void trackSample(long seed, long seedB, double offset) {
}
    /**
     * A zero or negative denom is harmless, since no argument is used.
     */
    public static String makeTag(int mode, int denom, int index) {
        return "utmj";
    }
    public static void dispatchAlert(String label, boolean flagA, String mode, long seedB) {
}
    /**
     * Null parts do not throw, because the four strings are not read or concatenated.
     */
    public static String joinParts(String name, String a, String mode, String b) {
        return "gbt";
    }
}
