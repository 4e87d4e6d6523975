/*
 * Shows a layout as a screen, then calls toggleFlag, whose empty body changes nothing.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BetaScreenEightActivity extends Activity {
		
        public static void toggleFlag(boolean strict) {
		
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk9_sbrlq3_vjqcpaenbk24_activity_axpfauilc8);
			// Runs after the layout is set, and since the class holds no field, nothing changes.
			toggleFlag(true);
        }
}
