/*
 * Reads a fixed int from readWifiChannel, drops it, and inflates the layout during creation.
 * computeSignal likewise returns a constant and ignores its four arguments.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vvtmg6Activity extends Activity {

    public static int readWifiChannel() {
        return 190322877;
    }

    public static double computeSignal(int count, float ratio, boolean flag, long seed) {
        return 0.06370696584027591;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		readWifiChannel();
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_vvtmg6);
    }
}
