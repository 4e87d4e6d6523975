/*
 * Reads getStep before inflating its layout; each of the five static helpers returns one fixed
 * value regardless of arguments, and none shares state.
 */
package junk1.wjcdc8.dogontkrm119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kethyqs12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int step = getStep();
        setContentView(R.layout.junk1_wjcdc8_dogontkrm119_activity_kethyqs12);
        
    }

    public static String getLabel(boolean retryInterval) {
        return "ukgucfcqei";
    }

    public static int getStep() {
        return 1230350649;
    }

    /**
     * Always true; the strings are not read, so null is accepted.
     */
    public static boolean checkState(String name, long limit, String path,
            float length) {
        return true;
    }

    public static int getLimit() {
        return -907940386;
    }

    /**
     * False for both values of enabled.
     */
    public static boolean isPaused(boolean enabled) {
        return false;
    }
}
