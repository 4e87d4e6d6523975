/*
 * Creates a screen that inflates one fixed layout and then calls a static priority helper. Every
 * helper returns a fixed value, so repeated calls always agree.
 */
package junk8.hh0.jciiqokcvgol31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThirdScreenTwoActivity extends Activity {
    public static boolean isSynced() {
        return true;
    }
    public static String getHeaderText() {
        return "auelb";
    }
    public static long getStampValue(int userId, String label) {
        return 4379685035484318424L;
    }
    public static long getSessionValue() {
        return -5823644171343020596L;
    }
    /**
     * The key is not read, so null or empty keys give the same negative int.
     */
    public static int getPriorityValue(boolean isActive, String key) {
        return -333171133;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_hh0_jciiqokcvgol31_activity_ihqbkhlhk6);
        ThirdScreenTwoActivity.getPriorityValue(true, "xmmlwxw");
    }
}
