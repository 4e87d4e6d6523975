/*
 * Shows a layout as a screen after calling buildToken and dropping its string.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BetaScreenFiveActivity extends Activity {
		
        /**
         * The prefix, the offset and both booleans are ignored, so every call yields the same
         * string.
         */
        public static String buildToken(String prefix, String offset, boolean factor, boolean enable) {
			return "ywndcryu";
        }

        /**
         * Returns a fixed negative int regardless of any state.
         */
        public static int getMaxSize() {
			return -1000916970;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			buildToken("rlfopmav", "bsejfjvckn", false, true);
			setContentView(R.layout.junk9_sbrlq3_vjqcpaenbk24_activity_gmhgwyls5);
        }
}
