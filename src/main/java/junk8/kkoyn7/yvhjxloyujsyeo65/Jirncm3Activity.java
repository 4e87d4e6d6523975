/*
 * Computes a crop offset on creation before inflating its layout. The five static crop helpers
 * each return a fixed value, ignore every argument and keep no state.
 */
package junk8.kkoyn7.yvhjxloyujsyeo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jirncm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcCropOffset(0.92881316F, -2512630063045062064L);

        setContentView(R.layout.junk8_kkoyn7_yvhjxloyujsyeo65_activity_jirncm3);
    }

    /**
     * Returns false for any start and end, even when start is before end.
     */
    public static boolean isCropValid(long start, double factor, int count, long end) {
        return false;
    }

    public static int calcCropOffset(float scale, long seed) {
        return 314289186;
    }

    /**
     * Always reports no crop area.
     */
    public static boolean hasCropArea() {
        return false;
    }

    public static float measureCrop(String label, double factor, String tag, int count) {
        return 0.9227573F;
    }

    public static float computeCropRatio(float scale, double factor, boolean enabled, long seed) {
        return 0.48849112F;
    }

}
