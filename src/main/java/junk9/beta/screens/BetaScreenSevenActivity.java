/*
 * Shows a layout as a screen. getTag returns a fixed string and is not called during creation.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BetaScreenSevenActivity extends Activity {
		
        public static String getTag() {
			return "lcwulg";
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk9_sbrlq3_vjqcpaenbk24_activity_mekoebfwr7);
        }
}
