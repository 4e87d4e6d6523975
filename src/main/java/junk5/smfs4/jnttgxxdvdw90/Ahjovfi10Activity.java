/*
 * Inflates a fixed layout after calling a slot finder; the five static helpers each return a
 * constant and share no fields, so they can be called in any order.
 */
package junk5.smfs4.jnttgxxdvdw90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ahjovfi10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findSlot(0.7338754F, "rvn");
        setContentView(R.layout.junk5_smfs4_jnttgxxdvdw90_activity_ahjovfi10);
    }

    /**
     * Returns true for every count, zero and negative values included.
     */
    public static boolean isPositive(long count) {
        return true;
    }

    public static int countItems(double count, String person, int user) {
        return -1071998848;
    }

    public static boolean isMarked(boolean marked) {
        return true;
    }

    public static double scoreEntry(boolean strict, String user) {
        return 0.45467783261179384;
    }

    /**
     * Gives the same int for any factor and source, a null source included.
     */
    public static int findSlot(float factor, String source) {
        return 417672273;
    }
}
