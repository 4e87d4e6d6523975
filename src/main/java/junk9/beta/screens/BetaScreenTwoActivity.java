/*
 * Shows a layout as a screen, then calls shouldRefresh and ignores its answer.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BetaScreenTwoActivity extends Activity {
		
        /**
         * Always returns false for any limit and count, so a caller would never refresh.
         */
        public static boolean shouldRefresh(float limit, double count) {
			return false;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk9_sbrlq3_vjqcpaenbk24_activity_ilfejjiyv2);
			// Runs after setContentView, and the false result is dropped.
			shouldRefresh(0.46716255f, 0.8656927830816432);
        }
}
