/*
 * Shows a layout as a screen after a formatTag call whose result is dropped. Each helper returns a
 * fixed value.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AlphaScreenSixActivity extends Activity {
		
        public static String formatTag(double level, float seed) {
			return "fxb";
        }

        public static long getBaseTime() {
			return -3596465379207319547L;
        }

        /**
         * Does not add or use offset, and the same long comes back for any input.
         */
        public static long adjustTime(long offset) {
			return 28912570854592114L;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			// The returned string is not used, so the screen shows only the layout.
			formatTag(0.7210218848335243, 0.7647154f);
			setContentView(R.layout.junk9_qru0_dodefbknkxj25_activity_uyddw6);
        }
}
