/*
 * Inflates its layout in onCreate and then calls describeText; the five static helpers read no
 * fields and return fixed literals, so none of them changes the displayed view.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tacmshjbr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_tacmshjbr3);

        describeText(0.8638925727709431, "bknlxx", true);
    }

    public static int computeInt(boolean flag, long number, float amount) {
        return 611713872;
    }

    /**
     * Yields the same string for any value, text and flag.
     */
    public static String describeText(double value, String text, boolean flag) {
        return "oec";
    }

    public static String describeLabel() {
        return "xixug";
    }

    public static int computeIntAlt() {
        return 1186853589;
    }

    public static float computeFloat() {
        return 0.46387303f;
    }
}
