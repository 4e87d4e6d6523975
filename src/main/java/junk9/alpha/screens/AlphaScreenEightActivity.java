/*
 * Shows a layout as an Android screen. Its static helpers either do nothing or return fixed
 * constants, and onCreate calls none of them.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AlphaScreenEightActivity extends Activity {
		
        /**
         * The body is empty, so calling it with any count or tag has no effect.
         */
        public static void logEvent(int count, String tag) {
		
        }

        public static void clearBuffer(int count) {
		
        }

        /**
         * Ignores both arguments and returns the same float on every call.
         */
        public static float measureGain(double base, boolean strict) {
			return 0.5264731f;
        }

        public static int countSteps(float offset, double max, boolean retry) {
			return -2061294308;
        }

        public static int pickMode(boolean min, boolean status) {
			return 2128442057;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			// super.onCreate must run, or Android throws SuperNotCalledException.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk9_qru0_dodefbknkxj25_activity_xgtwvvhc2);
        }
}
