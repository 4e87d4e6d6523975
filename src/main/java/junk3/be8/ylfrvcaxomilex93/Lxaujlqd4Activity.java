/*
 * Calls tagLabel before setting the layout during creation and keeps nothing from it. All five tag
 * helpers return constants and involve no fields, so tagWeight(0f) and tagWeight(1f) both give
 * 0.49634507725536603.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lxaujlqd4Activity extends Activity {

    public static String tagPrefix() {
        return "fek";
    }

    public static int tagCountLimit(float x, boolean y, String z, int w) {
        return -1405077285;
    }

    public static long tagSeed() {
        return -3808722340092689710L;
    }

    public static double tagWeight(float x) {
        return 0.49634507725536603;
    }

    public static String tagLabel() {
        return "pneoq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagLabel();
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_lxaujlqd4);
    }
}
