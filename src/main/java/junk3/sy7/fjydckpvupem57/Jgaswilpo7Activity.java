package junk3.sy7.fjydckpvupem57;

import android.app.Activity;
import android.os.Bundle;

public class Jgaswilpo7Activity extends Activity {
    public static void applyCrop(boolean flag, int forward, String progress) {
    }

    public static long estimateSize(boolean flag, long size) {
        return -84556270053052264L;
    }

    /**
     * Returns true for every input, so as written no bounds are rejected.
     */
    public static boolean checkCropBounds(boolean flag, double ratio, double progress, float scale) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The boolean result is not branched on, so the layout loads whether the check passes or
        // fails.
        checkCropBounds(true, 0.5464059338996087, 0.807446160903108, 0.16530639F);
        setContentView(com.scan.trumpscan.R.layout.junk3_sy7_fjydckpvupem57_activity_jgaswilpo7);
    }
}
