/*
 * Shows a layout as a screen, and onCreate calls getThreshold first but drops what it returns.
 * Each static getter and helper returns one hard-coded value.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AlphaScreenOneActivity extends Activity {
		
        public static double getThreshold() {
			return 0.36799341321347556;
        }

        public static String getLabel() {
			return "higx";
        }

        /**
         * Ignores value, text and step, so every input maps to the same int and nothing is
         * actually hashed.
         */
        public static int hashKey(long value, boolean text, String step) {
			return 1498893116;
        }

        public static double getWeight() {
			return 0.9690825580575098;
        }

        /**
         * Returns one fixed long for any value.
         */
        public static long getOffset(int value) {
			return -7251466159626467970L;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			getThreshold();
			setContentView(R.layout.junk9_qru0_dodefbknkxj25_activity_swbnersnm1);
        }
}
