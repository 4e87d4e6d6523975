/*
 * Shows a layout as a screen, first calling computeSeed and dropping the seed. Both helpers return
 * constants regardless of their arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AlphaScreenSevenActivity extends Activity {
		
        /**
         * Neither the float nor the tag is read, so the result never varies.
         */
        public static long computeSeed(float s, String tag) {
			return -725737140203196934L;
        }

        public static float getScaleFactor(boolean f) {
			return 0.4936568f;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			// The return value is dropped.
			computeSeed(0.22215104f, "vyoof");
			setContentView(R.layout.junk9_qru0_dodefbknkxj25_activity_bnbpag7);
        }
}
