/*
 * Fetches a share code on creation, then inflates its layout. Neither static helper keeps state.
 */
package junk8.kkoyn7.yvhjxloyujsyeo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qqvgadrj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getShareCode(0.5818620859057614);

        setContentView(R.layout.junk8_kkoyn7_yvhjxloyujsyeo65_activity_qqvgadrj1);
    }

    /**
     * Returns the same negative code for every factor.
     */
    public static int getShareCode(double factor) {
        return -1012405113;
    }

    /**
     * The body is empty, so notifying has no effect.
     */
    public static void notifyShare(float progress, boolean enabled) {
    }

}
