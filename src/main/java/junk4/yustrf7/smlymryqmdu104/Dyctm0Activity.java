/*
 * Calls isEnabled and then inflates a fixed layout. The five static helpers here hold no state and
 * either return constants or do nothing.
 */
package junk4.yustrf7.smlymryqmdu104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dyctm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled always returns false and nothing reads the result, so placing this call before
        // setContentView has no effect.
        isEnabled();
        setContentView(R.layout.junk4_yustrf7_smlymryqmdu104_activity_dyctm0);
    }

    public static boolean isEnabled() { return false; }
    public static int calcOffset(int base, boolean flag, long seed, String key) { return 1221855025; }
    public static double scaleFactor(int width, int height) { return 0.508011883161864; }
    public static boolean checkLimit(boolean include) { return false; }
    public static void updateCount(int delta) { }
}
