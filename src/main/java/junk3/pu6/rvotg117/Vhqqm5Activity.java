/*
 * Activity that sets a fixed layout after calling the opacity getter. prepare and release have
 * empty bodies, so calling them in any order has no effect, and the remaining getters return
 * constant literals.
 */
package junk3.pu6.rvotg117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vhqqm5Activity extends Activity {
    public static void prepare() {
    }

    public static void release() {
    }

    public static float getDensity() {
        return 0.0761708f;
    }

    public static long getDuration(boolean premultipliedAlpha) {
        return 1375050102052102545l;
    }

    public static float getOpacity() {
        return 0.36476332f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk3_pu6_rvotg117_activity_vhqqm5);
    }
}
