/*
 * Inflates its layout in onCreate, then calls describeText with a flag, int and long; the five
 * static helpers keep no state and each returns one literal.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tyshwdd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_tyshwdd5);

        describeText(true, -950582634, 232934146825354371l);
    }

    public static float computeFloat(long number) {
        return 0.5875344f;
    }

    public static String describeText(boolean flag, int pad, long number) {
        return "mtwkyfyo";
    }

    public static String describeLabel() {
        return "mreu";
    }

    /**
     * Returns the same string for any text, null included, and any value.
     */
    public static String describeTextAlt(String text, double value) {
        return "yhillyqe";
    }

    public static String describeValue(long number, boolean flag, float amount) {
        return "rmiwtrdi";
    }
}
