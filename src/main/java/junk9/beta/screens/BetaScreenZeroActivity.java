/*
 * Shows a layout as a screen after a measureOffset call whose result is dropped. checkReady and
 * warmUp are not called here.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BetaScreenZeroActivity extends Activity {
		
        /**
         * Always returns false, so no combination of retries, skip, seed or timeout reports ready.
         */
        public static boolean checkReady(int retries, boolean skip, long seed, long timeout) {
			return false;
        }

        /**
         * The body is empty, so the flag and key have no effect.
         */
        public static void warmUp(boolean flag, String key) {
		
        }

        /**
         * None of the four arguments is read, so every call returns the same float.
         */
        public static float measureOffset(float base, String tag, float offset, long deadline) {
			return 0.76256937f;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			measureOffset(0.28908056f, "qjqfnufb", 0.5136842f, 3627876442222568936l);
			setContentView(R.layout.junk9_sbrlq3_vjqcpaenbk24_activity_abfjg0);
        }
}
