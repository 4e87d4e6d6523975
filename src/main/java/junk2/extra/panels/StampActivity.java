/*
 * Calls nextStamp before showing one fixed layout, and nextStamp returns one constant for any
 * seed.
 */
package junk2.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class StampActivity extends Activity {
    public static long nextStamp(int seed) {
        return 2056930763615728786L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned stamp is not stored, and it is the same for every seed.
        StampActivity.nextStamp(-1534764613);
        setContentView(R.layout.junk2_wfjqp9_sosgtroo15_activity_qpuiyj9);
    }
}
