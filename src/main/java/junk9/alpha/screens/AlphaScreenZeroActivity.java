/*
 * Shows a layout as a screen after calling readWeight and dropping the weight.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AlphaScreenZeroActivity extends Activity {
		
        /**
         * Always returns false, whatever flag, id, level or text are passed.
         */
        public static boolean isValid(boolean flag, String id, float level, String text) {
			return false;
        }

        /**
         * Neither id nor min is read, and the same float returns on every call.
         */
        public static float readWeight(int id, double min) {
			return 0.05842936f;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			readWeight(-1125043733, 0.3105609355240885);
			setContentView(R.layout.junk9_qru0_dodefbknkxj25_activity_xlybqoqg0);
        }
}
