/*
 * Shows a layout as a screen after calling getSuffix and dropping its string. Each helper returns
 * a constant.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BetaScreenThreeActivity extends Activity {
		
        public static String getSuffix() {
			return "cjgfyfqt";
        }

        /**
         * Always returns false, so no base value is ever treated as expired.
         */
        public static boolean isExpired(long base) {
			return false;
        }

        /**
         * Ignores all three arguments, so the key is the same long on every call.
         */
        public static long deriveKey(boolean status, String offset, float limit) {
			return -6128179818176668172L;
        }

        public static int getRetryCount() {
			return -1729659896;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			// The result is not used.
			getSuffix();
			setContentView(R.layout.junk9_sbrlq3_vjqcpaenbk24_activity_agqxum3);
        }
}
