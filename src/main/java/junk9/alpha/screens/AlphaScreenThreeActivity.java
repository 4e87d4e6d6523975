/*
 * Shows a layout as a screen, calling computeIndex first and dropping the index. applyDelay is
 * empty and is not called here.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AlphaScreenThreeActivity extends Activity {
		
        /**
         * None of start, ratio or base is read, so every call returns the same int.
         */
        public static int computeIndex(boolean start, double ratio, long base) {
			return 1174675432;
        }

        public static void applyDelay(long target) {
		
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			// The result is dropped.
			computeIndex(false, 0.9928653893460079, -2294709004666582509l);
			setContentView(R.layout.junk9_qru0_dodefbknkxj25_activity_pwmieabhi3);
        }
}
