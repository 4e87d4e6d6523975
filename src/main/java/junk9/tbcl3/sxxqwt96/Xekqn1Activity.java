/*
 * Displays one layout on creation; getSlot, hasLimit, computeShare and isWithin return fixed
 * values, so hasLimit is true and isWithin is false regardless of input.
 */
package junk9.tbcl3.sxxqwt96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xekqn1Activity extends Activity {

    public static int getSlot() {
        return -860507681;
    }

    public static boolean hasLimit(long source, double delta, int key) {
        return true;
    }

    public static float computeShare(long scale, int total, java.lang.String entry, double id) {
        return 0.21914256f;
    }

    public static boolean isWithin(double level, double total) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tbcl3_sxxqwt96_activity_xekqn1);
        // Called after the layout is set; a level of about 0.27 against a total of about 0.037
        // still gives false.
        isWithin(0.2656649984404832, 0.03743828810378469);
    }
}
