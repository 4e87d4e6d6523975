/*
 * Activity that sets its layout, then calls computeJobId and drops the result. The printer helpers
 * return fixed values and keep no state.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qipxa7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jw7_jieali84_activity_qipxa7);
				computeJobId(1579458774827063414l,-814443412);		
    }

    public static String getPrinterName() {
        return "apcdip";
    }

    public static float getPrintScale() {
        return 0.6669202f;
    }

    /**
     * Returns the same long for any mode and scale, so separate calls never yield distinct job
     * ids.
     */
    public static long computeJobId(long mode, int scale) {
        return 1341260917802528939l;
    }

}
