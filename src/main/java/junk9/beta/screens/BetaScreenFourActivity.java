/*
 * Shows a layout as a screen after a computeSlot call whose int result is dropped. The other two
 * helpers are not called here and, like computeSlot, return constants.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BetaScreenFourActivity extends Activity {
		
        public static long getStartTick(boolean step, boolean strict) {
			return -2351123766831072971L;
        }

        public static float getMultiplier() {
			return 0.5757599f;
        }

        /**
         * Seed, label and retry are not read, so the slot never depends on them.
         */
        public static int computeSlot(float seed, long label, boolean retry) {
			return -508757673;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			// The long literal uses a lowercase l suffix, and the callee does not read the value.
			computeSlot(0.7581217f, 5289648476030536968l, false);
			setContentView(R.layout.junk9_sbrlq3_vjqcpaenbk24_activity_kuavcorlq4);
        }
}
