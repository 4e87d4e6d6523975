/*
 * Shows a layout as a screen, and creation also calls computeRate, whose result is dropped. Each
 * static helper returns a fixed value whatever its inputs.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AlphaScreenFiveActivity extends Activity {
		
        /**
         * Both parameters are ignored, so any offset or ratio, including zero or a negative, gives
         * the same double.
         */
        public static double computeRate(double offset, int ratio) {
			return 0.04366043635204342;
        }

        public static long mixValue(long label, String level, double ratio) {
			return -3933332879775276561L;
        }

        public static float clampLevel(double factor, boolean offset) {
			return 0.6533546f;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk9_qru0_dodefbknkxj25_activity_wujhh5);
			// Runs after the layout is set, and the returned rate is never stored, so the call
			// leaves no state behind.
			computeRate(0.8045565321162683, -1138660999);
        }
}
