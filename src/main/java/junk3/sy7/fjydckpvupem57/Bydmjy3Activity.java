package junk3.sy7.fjydckpvupem57;

import android.app.Activity;
import android.os.Bundle;

public class Bydmjy3Activity extends Activity {
    public static void prepareView(int mode) {
    }

    /**
     * Always answers false, so the four arguments never affect the result.
     */
    public static boolean isFlagEnabled(double ratio, long size, float scale, int index) {
        return false;
    }

    public static String formatLabel(String value, int extra) {
        return "vsiov";
    }

    public static String getDefaultTitle() {
        return "uitq";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Runs before the layout is set, but its body is empty, so this order has no visible
        // effect.
        prepareView(-1558949135);
        setContentView(com.scan.trumpscan.R.layout.junk3_sy7_fjydckpvupem57_activity_bydmjy3);
    }
}
