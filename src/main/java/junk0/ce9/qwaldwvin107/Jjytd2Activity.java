/*
 * Sets this activity's layout on creation. Its four static helpers return fixed values no matter
 * what is passed, and onCreate calls only buildCode, before the layout is inflated.
 */
package junk0.ce9.qwaldwvin107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jjytd2Activity extends Activity {

    public static boolean isReady(long seed, String name, String name2) {
        return true;
    }

    public static String buildCode(long seed, boolean flag, int count) {
        return "iondxr";
    }

    public static boolean isEnabled(int count, int count2, float ratio) {
        return false;
    }

    public static int countItems(boolean flag, boolean flag2) {
        return 1887275347;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The returned string is discarded, so this call has no visible effect.
		buildCode(-2232483429837325148L, false, -1612134885);
        setContentView(R.layout.junk0_ce9_qwaldwvin107_activity_jjytd2);
    }
}
