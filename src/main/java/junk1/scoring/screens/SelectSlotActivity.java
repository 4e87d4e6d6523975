/*
 * Activity that calls selectSlot in onCreate, ignores the int it returns, and then sets its
 * layout; both static helpers return one literal whatever is passed.
 */
package junk1.scoring.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SelectSlotActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSlot(4392221324093757270L, -621238953, -7534999810479302508L);
        setContentView(R.layout.junk1_kubut4_ofrmyq87_activity_duflmad7);
    }

    /**
     * Returns the same int even when start exceeds end, as in the onCreate call.
     */
    public static int selectSlot(long start, int count, long end) { return -1618480013; }
    public static float scoreItem(float weight, String name, long age, boolean pinned) { return 0.24723613f; }
}
