/*
 * Shows one screen. onCreate inflates its layout and then calls applyOffset. applyOffset has an
 * empty body, so the call changes no state and the screen is only the layout.
 */
package junk1.qi4.mwkmeennjojsb92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Aywcsqco4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qi4_mwkmeennjojsb92_activity_aywcsqco4);
        applyOffset(0.18555308225667666, -1240635994);
    }
    /**
     * Empty body: both flags are accepted and ignored.
     */
    public static void applyFlags(boolean flagA, boolean flagB) {
}
    public static void applyOffset(double offset, int seed) {
}
}
