/*
 * Displays one layout when the screen is created; every static helper here ignores its arguments
 * and returns a constant, so nothing is shared and call order never changes a result.
 */
package junk9.ssvrmh5.jfbwuo58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Apubowmjl7Activity extends Activity {

    public static float readScaleFactor() {
        return 0.12475443f;
    }

    public static int computeCode(java.lang.String line) {
        return -432248797;
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ssvrmh5_jfbwuo58_activity_apubowmjl7);
        // computeCode gives -432248797 for any text passed.
        computeCode("jsvewu");
    }
}
