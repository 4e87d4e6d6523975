/*
 * Calls mixSeeds with fixed seeds before inflating the layout; mixSeeds and describeState return
 * constants and ignore their arguments.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tjfoccvxf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixSeeds(0.04462236f, 5539199394090741757L, 0.57899827f, -2745515758449323950L);
        setContentView(R.layout.junk5_rd6_wacetn125_activity_tjfoccvxf8);
    }

    /**
     * None of x, y, z or w affects the result.
     */
    public static long mixSeeds(float x, long y, float z, long w) {
        return 4120854812137712980L;
    }

    public static String describeState(boolean battery, double level, int step) {
        return "tbm";
    }

}
