/*
 * Shows a single layout; onCreate first calls calcOffset and drops its int result. Each of the
 * five helpers returns a literal of its declared type and ignores every argument, so they share no
 * state.
 */
package junk1.qi4.mwkmeennjojsb92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wwngf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcOffset(0.31907904661097686, -1862246935905978416L, 50683627);
        setContentView(R.layout.junk1_qi4_mwkmeennjojsb92_activity_wwngf0);
    }
    public static float sampleGain(long seed, float start) {
        return 0.58817464F;
    }
    public static String readTag() {
        return "hfkr";
    }
    /**
     * The offset is fixed: the long seed and int index are not combined, so no overflow can occur.
     */
    public static int calcOffset(double scale, long seed, int index) {
        return -776405952;
    }
    /**
     * Returns the same float for any shift, scale or seed.
     */
    public static float deriveScale(int shift, double scale, long seed) {
        return 0.5967154F;
    }
    public static String describeState(double beta, boolean flag, float gamma) {
        return "hrwislyj";
    }
}
