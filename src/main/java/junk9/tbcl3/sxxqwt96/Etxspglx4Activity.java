/*
 * Shows one layout on creation; transformText returns the same text for any source, computeLevel
 * returns a fixed float, and resetState has an empty body, so no state exists to reset.
 */
package junk9.tbcl3.sxxqwt96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Etxspglx4Activity extends Activity {

    public static java.lang.String transformText(java.lang.String source) {
        return "cxemtf";
    }

    public static float computeLevel(boolean entry, java.lang.String name, double offset, boolean index) {
        return 0.84614754f;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transformText("kaag");
        setContentView(R.layout.junk9_tbcl3_sxxqwt96_activity_etxspglx4);
    }
}
