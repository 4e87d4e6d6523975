/*
 * Displays one layout screen. onCreate calls buildTitle, which returns the same string literal for
 * any input and factor, ignores it, then inflates the layout; applyFilter has an empty body.
 */
package junk0.yfc6.ofmdochkaokwv63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Smkbwqmh3Activity extends Activity {
    public static void applyFilter(float threshold, String source, int flag) { }

    public static String buildTitle(long input, double factor) {
        return "msomptghnc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Smkbwqmh3Activity.buildTitle(-8894681441500159053L, 0.7988471890902714);
        this.setContentView(R.layout.junk0_yfc6_ofmdochkaokwv63_activity_smkbwqmh3);
    }
}
