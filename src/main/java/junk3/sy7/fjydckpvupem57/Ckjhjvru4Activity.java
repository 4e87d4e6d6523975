package junk3.sy7.fjydckpvupem57;

import android.app.Activity;
import android.os.Bundle;

public class Ckjhjvru4Activity extends Activity {
    public static boolean shouldShowBanner(long id, double ratio, boolean flag, int count) {
        return false;
    }

    /**
     * Returns the same negative long for every combination of count and flags, so callers cannot
     * rely on it to scale with input.
     */
    public static long computeTimeout(int count, boolean flag, boolean enabled) {
        return -625028906602410659L;
    }

    public static boolean isCompactMode(float scale) {
        return false;
    }

    public static String buildHeader(double ratio, long size) {
        return "vaesaysn";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned string is dropped, and since the method returns a constant, this call has
        // no effect on what the activity shows.
        buildHeader(0.6493287743180821, 3736222251451002044L);
        setContentView(com.scan.trumpscan.R.layout.junk3_sy7_fjydckpvupem57_activity_ckjhjvru4);
    }
}
