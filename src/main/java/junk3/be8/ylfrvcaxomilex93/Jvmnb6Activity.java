/*
 * Only inflates this activity's layout on creation; the note helpers are not called here. Each of
 * them either has an empty body, as saveNotes does, or returns a constant, such as -144940743 from
 * noteCountTotal for any four strings.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jvmnb6Activity extends Activity {

    public static int noteLengthLimit(double x, double y, double z) {
        return -1143425915;
    }

    public static void saveNotes(boolean x, double y, int z, long w) {
    }

    public static double noteWeight(int x, float y, String z) {
        return 0.6137220070112106;
    }

    public static int noteCountTotal(String x, String y, String z, String w) {
        return -144940743;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_jvmnb6);
    }
}
