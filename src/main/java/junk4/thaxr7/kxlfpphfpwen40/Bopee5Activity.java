/*
 * Screen that inflates its layout in onCreate and then calls sessionToken; each static helper
 * returns a fixed literal or does nothing, whatever its arguments.
 */
package junk4.thaxr7.kxlfpphfpwen40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bopee5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_thaxr7_kxlfpphfpwen40_activity_bopee5);
        sessionToken();
    }

    /**
     * Ignores its input, so any double, even NaN, yields the same float.
     */
    public static float scaleFactor(double input) {
        return 0.2999624F;
    }

    public static void logNotice(float f, String s) {
    }

    public static long sessionToken() {
        return 8291252115340026288L;
    }

    public static long mixSeed(float f, long l, long l1, int i) {
        return -1035780831264452870L;
    }

}
