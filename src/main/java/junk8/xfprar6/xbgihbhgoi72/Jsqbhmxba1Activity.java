/*
 * An Activity that calls formatCaption once on creation and then sets its layout; none of the four
 * static helpers reads its arguments or touches shared state, so the order of calls among them
 * does not matter.
 */
package junk8.xfprar6.xbgihbhgoi72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jsqbhmxba1Activity extends Activity {

    public static boolean isVisible(int amount, float age, float code) {
        return true;
    }
    public static String formatCaption(int count, int id, float c, long isValid) {
        return "pgxftqwyi";
    }

    public static double measureWeight(long isValid, double weight, float a, boolean delta) {
        return 0.09793380277760477;
    }
    /**
     * The body is empty, so a call to it has no effect.
     */
    public static void applyLayout(boolean weight, int c, int age, boolean score) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jsqbhmxba1Activity.formatCaption(1599658235, -310284681,  0.6532076F, 1479008726014563993L);

        setContentView(R.layout.junk8_xfprar6_xbgihbhgoi72_activity_jsqbhmxba1);
    }
}
