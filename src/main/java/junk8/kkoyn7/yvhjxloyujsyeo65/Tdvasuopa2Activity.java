/*
 * Computes a preview zoom on creation, then inflates its layout. Both static preview helpers
 * return constants and keep no state.
 */
package junk8.kkoyn7.yvhjxloyujsyeo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tdvasuopa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computePreviewZoom("bsqrbsstke", false, "leihvw");

        setContentView(R.layout.junk8_kkoyn7_yvhjxloyujsyeo65_activity_tdvasuopa2);
    }

    /**
     * Neither string is read, so a null source or target gives the same zoom.
     */
    public static float computePreviewZoom(String source, boolean enabled, String target) {
        return 0.4231078F;
    }

    public static float getPreviewScale(long seed) {
        return 0.9679159F;
    }

}
