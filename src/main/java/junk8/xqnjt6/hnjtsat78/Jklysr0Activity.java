/*
 * An Activity that only runs the base setup and inflates its layout; updateProgress has an empty
 * body, the other two helpers return constants, and none of the three is called here.
 */
package junk8.xqnjt6.hnjtsat78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jklysr0Activity extends Activity {

    public static void updateProgress(int score, double count) {
    }
    public static long computeTimeout(boolean delta) {
        return -3291567365240418176L;
    }

    public static boolean isActive(int type) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xqnjt6_hnjtsat78_activity_jklysr0);
    }
}
