/*
 * Calls isValid and then inflates one layout.
 */
package junk5.bcy3.tpfanpwoadw99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pawryco4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("vwkdlpv");
        setContentView(R.layout.junk5_bcy3_tpfanpwoadw99_activity_pawryco4);
    }

    /**
     * Accepts any id, including null or empty, and returns true without inspecting it.
     */
    public static boolean isValid(String id) { return true; }
}
