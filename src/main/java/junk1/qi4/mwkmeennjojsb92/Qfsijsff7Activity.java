/*
 * Calls isLocked, which returns false, and ignores the result before inflating the screen's
 * layout, so nothing about the screen depends on it.
 */
package junk1.qi4.mwkmeennjojsb92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qfsijsff7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk1_qi4_mwkmeennjojsb92_activity_qfsijsff7);
    }
    public static boolean isLocked() {
        return false;
    }
}
