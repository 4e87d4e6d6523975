/*
 * Shows one layout after sampleDelay runs. sampleDelay returns a fixed double, and the helpers
 * keep no state, so each call gives the same answer.
 */
package junk0.tqvny4.qbqnbiajemjdqi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yexkvaknf11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleDelay();
        setContentView(R.layout.junk0_tqvny4_qbqnbiajemjdqi70_activity_yexkvaknf11);
    }
    /**
     * Returns the same int for any float and index.
     */
    public static int offsetIndex(float floatValue, int number) {
        return 1280281790;
    }
    public static double sampleDelay() {
        return 0.12177766083725583;
    }
    public static void trimBuffer(int number) {

    }
}
