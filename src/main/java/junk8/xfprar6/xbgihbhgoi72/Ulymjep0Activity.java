/*
 * An Activity that calls computeOffsetMillis once during creation and then shows its layout; the
 * five static helpers share no state, and those that return a value give a constant regardless of
 * their arguments.
 */
package junk8.xfprar6.xbgihbhgoi72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ulymjep0Activity extends Activity {

    /**
     * The body is empty, and the class has no state for it to reset.
     */
    public static void resetState() {
    }
    public static long computeOffsetMillis(int weight) {
        return 6765365709934271143L;
    }

    public static String formatPath(String isValid, boolean id) {
        return "ifq";
    }
    public static boolean isFlagSet(boolean min) {
        return true;
    }

    public static long computeSeed(float delta, float min, double count, String id) {
        return -1453620866625634077L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ulymjep0Activity.computeOffsetMillis(53685129);

        setContentView(R.layout.junk8_xfprar6_xbgihbhgoi72_activity_ulymjep0);
    }
}
