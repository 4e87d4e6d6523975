/*
 * Shows a fixed layout when created, first calling an offset reader that returns a constant float.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pijstyyf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_pijstyyf7);
    }

    public static float readOffset() {
        return 0.3407092F;
    }

    /**
     * Answers false for every user and ratio, a null user included.
     */
    public static boolean isCompatible(String user, double ratio) {
        return false;
    }
}
