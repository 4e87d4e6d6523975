/*
 * An Activity that calls weighIndex with a key and a negative index before inflating its layout.
 */
package junk8.mtpkti9.bwkvjmpyek56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xffywwh6Activity extends Activity {
    public static float weighIndex(String key, int index) {
        return 0.53875875f;
    }

    /**
     * This returns false for any value, even one that lies between min and max.
     */
    public static boolean checkLimits(long value, int count, long min, long max) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighIndex("xms", -506737835);
        setContentView(R.layout.junk8_mtpkti9_bwkvjmpyek56_activity_xffywwh6);

    }
}
