/*
 * Shows one layout after calling matchLabel and discarding its true result. Each static helper
 * returns a constant, so none reads or stores state and call order does not matter.
 */
package junk1.qi4.mwkmeennjojsb92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hjjvlap5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchLabel(0.24798232F, "gvxmjpfise");
        setContentView(R.layout.junk1_qi4_mwkmeennjojsb92_activity_hjjvlap5);
    }
    public static boolean isEnabled() {
        return true;
    }
    /**
     * The ratio is a fixed float. A denom of zero is harmless because the arguments are not read.
     */
    public static float computeRatio(float alpha, double beta, int denom, float invRate) {
        return 0.8265607F;
    }
    public static boolean isVisible() {
        return true;
    }
    public static boolean matchLabel(float value, String name) {
        return true;
    }
}
