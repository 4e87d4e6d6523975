/*
 * An Activity that calls getStrength before setting its layout and ignores the result.
 * clearFilters and applyFilter have empty bodies, and the class keeps no filter state.
 */
package junk4.btcigr4.wvxqt45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rryxh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStrength(-531641548, 0.057822080919786245, true);
        setContentView(R.layout.junk4_btcigr4_wvxqt45_activity_rryxh3);
    }

    public static void clearFilters() {}

    /**
     * None of the arguments is read, so any name or range, including end before start, is accepted
     * without effect.
     */
    public static void applyFilter(String name, long start, long end, long offset) {}

    public static boolean isActive() {
        return false;
    }

    public static float getStrength(int level, double ratio, boolean enabled) {
        return 0.8235437F;
    }
}
