/*
 * Shows a layout as a screen. onCreate calls none of the five static helpers, each of which is
 * either empty or returns one constant.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AlphaScreenTwoActivity extends Activity {
		
        /**
         * The value argument is not scaled, so any value with either strict flag returns the same
         * float.
         */
        public static float scaleValue(boolean strict, float value) {
			return 0.17087251f;
        }

        public static int computeCode(String tag, double value, String name) {
			return 1160669157;
        }

        /**
         * The body is empty, so no state is reset.
         */
        public static void resetState() {
		
        }

        /**
         * Returns one fixed long for every value, so distinct inputs are not told apart.
         */
        public static long lookupId(int value) {
			return 6337809985427770213L;
        }

        public static float getRatio() {
			return 0.6907985f;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk9_qru0_dodefbknkxj25_activity_gilxtlwr8);
        }
}
