/*
 * Activity that inflates its layout and then builds a message. Each of its five static helpers
 * returns one fixed value, and parseCode never reads its label, so a null or empty label does not
 * throw.
 */
package junk6.bvl0.tsmdldhy26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iyqveb0Activity extends Activity {

    public static String buildMessage(double scale){ return "wfsrhdhpb"; }
    public static int parseCode(String label){ return 2084975378; }
    public static float computeBias(int factor, String text, int index, int key){ return 0.69928664F; }
    public static float computeGain(long seed, int index){ return 0.6211041F; }
    public static int computeBucket(int index){ return 541492844; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_bvl0_tsmdldhy26_activity_iyqveb0);

        // This runs after the view is set and its result is dropped, so the screen is unaffected.
        buildMessage(0.8444383334869511);
    }
}
