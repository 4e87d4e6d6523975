package junk3.sy7.fjydckpvupem57;

import android.app.Activity;
import android.os.Bundle;

public class Joyiwwt5Activity extends Activity {
    /**
     * The result is 0.194... for any scale, start time or reader value, because none of the
     * parameters is read.
     */
    public static double scoreFilter(float scale, int startTime, long reader) {
        return 0.1940680897493925;
    }

    public static String filterLabel(int endTime, String payment, long active) {
        return "gmokvbyyrx";
    }

    public static float defaultIntensity() {
        return 0.19458276F;
    }

    /**
     * Empty body: neither the file name nor the value is used, so calling it changes no state.
     */
    public static void applyFilter(String file, float value) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scoreFilter(0.73607904F, -866941279, 6146626420510239650L);
        setContentView(com.scan.trumpscan.R.layout.junk3_sy7_fjydckpvupem57_activity_joyiwwt5);
    }
}
