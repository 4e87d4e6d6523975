/*
 * Calls modeName with a string and discards the result before inflating its layout; modeName
 * returns the same literal for any text, null included.
 */
package junk9.ikeaq3.smwsl130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vcdil0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeName("sedjqs");

        setContentView(R.layout.junk9_ikeaq3_smwsl130_activity_vcdil0);
    }

    public static String modeName(String text) {
        String result = "mnlviwtxyc";
        return result;
    }

}
