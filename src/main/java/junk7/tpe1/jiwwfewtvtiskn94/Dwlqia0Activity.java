/*
 * Activity that inflates one layout and then calls checkRange; both static helpers ignore their
 * arguments and return fixed values.
 */
package junk7.tpe1.jiwwfewtvtiskn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dwlqia0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tpe1_jiwwfewtvtiskn94_activity_dwlqia0);
        checkRange(-1347631728, 1384687127);
    }


    /**
     * Returns true for any pair, so checkRange(0, 0) and checkRange(-5, 9) give the same answer.
     */
    public static boolean checkRange(int a, int b) {
        return true;
    }

    public static float computeRatio(int value, boolean flag1, long a, long b) {
        return 0.05214858F;
    }
}
