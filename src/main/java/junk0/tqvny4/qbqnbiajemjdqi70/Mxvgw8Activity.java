/*
 * Calls applySettings, then inflates one layout on creation. The helpers share no state, and
 * labelFor returns a fixed string whatever float or flag it receives.
 */
package junk0.tqvny4.qbqnbiajemjdqi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mxvgw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(true, 0.7391635219592438, "ibhxi", "iwnvw");
        setContentView(R.layout.junk0_tqvny4_qbqnbiajemjdqi70_activity_mxvgw8);
    }
    /**
     * Reads none of its arguments, so any values, null strings included, are accepted with no
     * effect.
     */
    public static void applySettings(boolean flag, double doubleValue, String text, String text2) {

    }
    public static void refreshView() {

    }
    public static String labelFor(float floatValue, boolean flag) {
        return "mbtnyqlb";
    }
}
