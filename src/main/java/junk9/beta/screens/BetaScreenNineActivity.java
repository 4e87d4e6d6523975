/*
 * Shows a layout as a screen after calling recordSample, whose empty body stores no sample
 * anywhere.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BetaScreenNineActivity extends Activity {
		
        public static void recordSample(double level, boolean enable, long factor) {
		
        }

        /**
         * Returns one fixed float for any min, limit or level, and nothing in this class calls it.
         */
        public static float scoreSample(double min, boolean limit, String level) {
			return 0.0820148f;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			// Has no effect beyond evaluating its literal arguments.
			recordSample(0.17092681805449372, true, -3673209565005147969l);
			setContentView(R.layout.junk9_sbrlq3_vjqcpaenbk24_activity_etriqbimv9);
        }
}
