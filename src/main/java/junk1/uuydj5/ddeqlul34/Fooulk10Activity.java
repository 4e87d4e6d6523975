/*
 * Inflates the layout first, then calls validateInput, which returns true for any input, and drops
 * the result. flushBuffer is empty and pickIndex returns a constant int.
 */
package junk1.uuydj5.ddeqlul34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fooulk10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uuydj5_ddeqlul34_activity_fooulk10);
        // Because validateInput accepts every input, these literal arguments have no effect on the
        // screen.
        validateInput(false, -441280701632509599L, "fbmfxxbtq", 1131197902);
    }
    public static void flushBuffer() {
}
    public static boolean validateInput(boolean flagA, long seed, String mode, int index) {
        return true;
    }
    public static int pickIndex(boolean flagA, long seed, int index) {
        return -715517419;
    }
}
