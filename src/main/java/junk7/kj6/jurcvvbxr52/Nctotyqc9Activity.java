/*
 * Activity that calls getQuotaLimit before inflating its layout and drops the value. refreshQuota
 * has an empty body, so the limit never changes.
 */
package junk7.kj6.jurcvvbxr52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nctotyqc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getQuotaLimit();
        setContentView(R.layout.junk7_kj6_jurcvvbxr52_activity_nctotyqc9);
    }

    /**
     * The limit is a fixed negative int.
     */
    public static int getQuotaLimit() {
        return -703765518;
    }

    /**
     * Same ratio for any uploaded, total, status and chunk; no division occurs, so zero inputs
     * cause no error.
     */
    public static float computeQuotaRatio(float uploaded, boolean total, float status, boolean chunk) {
        return 0.882508f;
    }

    public static void refreshQuota() {
    }

}
