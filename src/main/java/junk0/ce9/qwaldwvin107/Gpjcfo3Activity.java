/*
 * Shows one layout when the activity is created. The three static helpers each return a fixed
 * constant and read none of their arguments.
 */
package junk0.ce9.qwaldwvin107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gpjcfo3Activity extends Activity {

    public static double computeScore(String name, long seed) {
        return 0.9531470358067726;
    }

    public static String buildLabel(boolean flag, float ratio) {
        return "ftrujlc";
    }

    public static double calculateRatio(int count, boolean flag, double value, String name) {
        return 0.8115655679208913;
    }

    

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ce9_qwaldwvin107_activity_gpjcfo3);
		// The label string is not kept, so this call changes nothing on screen.
		buildLabel(false, 0.5319843f);
    }
}
