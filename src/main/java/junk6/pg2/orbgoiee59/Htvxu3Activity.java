/*
 * Sets a fixed layout on creation and then calls exportStamp. Both static helpers return constants
 * and keep no state between calls.
 */
package junk6.pg2.orbgoiee59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Htvxu3Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk6_pg2_orbgoiee59_activity_htvxu3);
        exportStamp(-1551309448,0.5545309736729661);
    }

    /**
     * Accepts any level, negative included, and still returns the same long.
     */
    public static long exportStamp(int level,double priority){
        return 8976453879504054637L;
    }

    public static double exportRatio(){
        return 0.11340638060686759;
    }
}
