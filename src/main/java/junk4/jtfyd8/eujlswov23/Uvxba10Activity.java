/*
 * Android activity that sets its layout and then calls a static level adjuster with literal
 * arguments. All three static helpers ignore their inputs and return fixed constants, so the order
 * of calls has no effect.
 */
package junk4.jtfyd8.eujlswov23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uvxba10Activity extends Activity {


    public static int adjustLevel(long value,int level,double factor) {
		return -1471436033;
    }
    public static double getFactor() {
		return  0.6989454626130477;
    }
    /**
     * Gain, both flags and signal are never read, so the same long is returned for every
     * combination.
     */
    public static long mixSignal(float gain,boolean first,long signal,boolean second) {
		return  4792433901695546334L;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jtfyd8_eujlswov23_activity_uvxba10);
		adjustLevel( 6680395876080751606L,830849999,0.3291473197096897);
    }
}
