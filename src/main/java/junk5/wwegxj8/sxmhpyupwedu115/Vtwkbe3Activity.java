/*
 * Activity that calls the empty reset method and then inflates its layout. Neither apply nor reset
 * holds any state, and the size, alpha and delay helpers return constants for any index.
 */
package junk5.wwegxj8.sxmhpyupwedu115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vtwkbe3Activity extends Activity {

    public static void apply(double factor, long seed, boolean flag){ }
    public static int computeSize(int index){ return 287545231; }
    public static void reset(){ }
    public static float computeAlpha(int index, String label){ return 0.5860728F; }
    public static double computeDelay(int index){ return 0.47883684048198405; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reset();

        setContentView(R.layout.junk5_wwegxj8_sxmhpyupwedu115_activity_vtwkbe3);
    }
}
