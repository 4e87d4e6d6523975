/*
 * Calls getSpeed before setting its single layout. The five static helpers hold no state, and each
 * returns a literal while ignoring every argument passed.
 */
package junk4.yustrf7.smlymryqmdu104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tkvnrvu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSpeed returns 0.392663f no matter the limit, lag, token or ratio, and the value is
        // not kept, so the call does not affect the layout.
        getSpeed(736147999, 0.11128110563684745, "ekajomm", 0.9363570022717906);
        setContentView(R.layout.junk4_yustrf7_smlymryqmdu104_activity_tkvnrvu7);
    }

    public static float getSpeed(int limit, double lag, String token, double ratio) { return 0.392663f; }
    public static boolean isActive(String id, int code, long timestamp) { return true; }
    public static long findIndex(String token, boolean include, int limit) { return -4774189061032438326L; }
    public static float getRatio() { return 0.47761583f; }
    /**
     * sumTotal performs no summation or scaling and returns 2649568034447437877L directly.
     */
    public static long sumTotal(long base, double step, String key, double scale) { return 2649568034447437877L; }
}
