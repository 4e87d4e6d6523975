/*
 * Calls scaleRate, then displays a single layout. scaleRate returns one fixed double whatever rate
 * it is given, so that call has no bearing on the screen.
 */
package junk0.vm2.ywjne137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wkekw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRate(0.268450518915036);
        setContentView(R.layout.junk0_vm2_ywjne137_activity_wkekw3);
    }
    public static double scaleRate(double doubleValue) {
        return 0.49678906441501036;
    }
}
