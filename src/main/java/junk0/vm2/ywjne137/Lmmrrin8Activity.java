/*
 * Calls markSeen, then shows one layout. markSeen reads nothing from its int and leaves no state
 * behind, so the screen is the same for any value passed.
 */
package junk0.vm2.ywjne137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lmmrrin8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markSeen(-1371396494);
        setContentView(R.layout.junk0_vm2_ywjne137_activity_lmmrrin8);
    }
    public static void markSeen(int number) {

    }
}
