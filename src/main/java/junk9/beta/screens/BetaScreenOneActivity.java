/*
 * Shows a layout as a screen, first calling computeDeadline and dropping the result.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BetaScreenOneActivity extends Activity {
		
        /**
         * Seed, safe, min and factor are not read, so no deadline is computed and the same long
         * returns every time.
         */
        public static long computeDeadline(long seed, boolean safe, long min, float factor) {
			return 4233689144255620371L;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			computeDeadline(2448510084611377987l, true, -581159928308279606l, 0.59265363f);
			setContentView(R.layout.junk9_sbrlq3_vjqcpaenbk24_activity_jybpe1);
        }
}
