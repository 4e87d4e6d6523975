/*
 * An Activity that inflates its layout and afterwards calls nextOffset. pushSample stores nothing,
 * and describeItem, labelFor and nextOffset each return one fixed value without reading their
 * arguments.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vrooyf11Activity extends Activity {
    public static void pushSample(long timestamp, float value, int channel) {
    }

    public static String describeItem(long id, int index) {
        return "eoglgcu";
    }

    public static String labelFor(float value, String unit) {
        return "ixuriwqo";
    }

    /**
     * The position, key and base do not affect the returned long.
     */
    public static long nextOffset(int position, String key, long base) {
        return -4397476328749784376l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_vrooyf11);
        nextOffset(-939776001, "qumj", (long) -8881007722391719202l);

    }
}
