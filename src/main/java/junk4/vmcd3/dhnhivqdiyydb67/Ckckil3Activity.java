/*
 * Shows a single fixed layout when the activity starts, after calling checkSplashFlag and
 * discarding its boolean result. The four static helpers ignore their arguments, and each returns
 * a fixed constant or false.
 */
package junk4.vmcd3.dhnhivqdiyydb67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ckckil3Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // checkSplashFlag returns false for any arguments, so this call changes no state and
        // nothing reads its result.
        checkSplashFlag(0.2990156844897678d, "fvtfen", 0.06981212f, true);
        setContentView(R.layout.junk4_vmcd3_dhnhivqdiyydb67_activity_ckckil3);
    }

	public static boolean checkSplashFlag(double ratio, String tag, float scale, boolean enabled) {
		return false;
	}
	public static float getSplashDelay(){
		return 0.59751433f;
	}
	public static float computeSplashScale(boolean enabled, int size, float scale, String tag) {
		return 0.47367358f;
	}
	public static double measureSplashRatio(int size, double ratio) {
		return 0.8260774803055231;
	}

}
