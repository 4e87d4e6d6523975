/*
 * Shows one fixed layout when the activity starts. Before that it calls one of four static
 * helpers, each of which ignores its arguments and either returns a constant or does nothing.
 */
package junk4.yustrf7.smlymryqmdu104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bfwpxtob4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeScale returns 0.41439682f for any input, so calling it before setContentView
        // leaves the layout and activity state unchanged.
        computeScale(-1534413032821564558L, 0.6300124414852858, "fwbydrxsj", "odlnf");
        setContentView(R.layout.junk4_yustrf7_smlymryqmdu104_activity_bfwpxtob4);
    }

    public static float computeScale(long millis, double ratio, String id, String label) { return 0.41439682f; }
    public static int pickIndex(int limit, boolean inc) { return -342029324; }
    public static void logValue(double v, long t, String tag) { }
    public static double measureRatio(boolean enabled, float base) { return 0.5807949947977616; }
}
