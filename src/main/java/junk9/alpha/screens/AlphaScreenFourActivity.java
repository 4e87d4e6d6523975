/*
 * Shows a layout as a screen after calling initDefaults. All three static methods have empty
 * bodies.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AlphaScreenFourActivity extends Activity {
		
        public static void prepareBatch(int start, boolean end, long value) {
		
        }

        /**
         * Does nothing with its arguments, and any combination returns at once.
         */
        public static void flushBatch(boolean mode, long seed, boolean tag) {
		
        }

        public static void initDefaults() {
		
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			// Called before setContentView, but its body is empty, so moving it changes nothing.
			initDefaults();
			setContentView(R.layout.junk9_qru0_dodefbknkxj25_activity_rlkpenh4);
        }
}
