/*
 * Calls getOffset before inflating its single layout. The three static helpers each return a
 * literal and keep no state.
 */
package junk4.yustrf7.smlymryqmdu104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pusmx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(0.014261417410974642);
        setContentView(R.layout.junk4_yustrf7_smlymryqmdu104_activity_pusmx5);
    }

    /**
     * Returns 0.2866965f for any lag, including NaN or negative values, because the parameter is
     * never read.
     */
    public static float getOffset(double lag) { return 0.2866965f; }
    public static double getRate() { return 0.7961523922964455; }
    public static double getRadius(float angle) { return 0.4505271039575105; }
}
