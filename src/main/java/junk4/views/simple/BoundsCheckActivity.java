/*
 * Runs checkBounds with fixed values before setting the layout and ignores the result; clearBuffer
 * is not called from onCreate and has an empty body.
 */
package junk4.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BoundsCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(0.910844f, -131709292, 0.7310229727897308);
        setContentView(R.layout.junk4_hl9_cyupfstqv33_activity_saxnv1);
    }

    /**
     * Reports true for every input.
     */
    public static boolean checkBounds(float level, int seed, double speed) {
        return true;
    }

    public static void clearBuffer(int limit, int offset, long baseValue) {
    }
}
