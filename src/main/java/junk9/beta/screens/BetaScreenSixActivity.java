/*
 * Shows a layout as a screen after a matchesPattern call whose result is dropped. Every helper
 * returns a fixed value regardless of its arguments.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BetaScreenSixActivity extends Activity {
		
        /**
         * Always returns true, so every label, key and max count as a match.
         */
        public static boolean matchesPattern(float label, String key, int max) {
			return true;
        }

        public static String pickLabel(boolean flag, boolean skip, boolean strict) {
			return "btxxl";
        }

        public static double getAlpha() {
			return 0.6277351445064391;
        }

        /**
         * Always true, with no state consulted.
         */
        public static boolean isVisible() {
			return true;
        }

        /**
         * Does not parse the token, so any string gives the same int.
         */
        public static int parseCount(String token) {
			return -313699697;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			matchesPattern(0.2588027f, "ckaabpsdb", -137966535);
			setContentView(R.layout.junk9_sbrlq3_vjqcpaenbk24_activity_mtitp6);
        }
}
