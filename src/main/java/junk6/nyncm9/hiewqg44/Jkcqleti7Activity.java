/*
 * Inflates its layout in onCreate, then calls describeLabel, which returns a fixed string for any
 * amounts and text; the other two helpers also return literals, so nothing here changes the
 * displayed view.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jkcqleti7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_jkcqleti7);

        describeLabel(0.05785215f, 0.8562271f, "hdnq");
    }

    public static String describeLabel(float amount, float otherAmount, String text) {
        return "kkjks";
    }

    public static long computeLong(float amount, float otherAmount) {
        return -5631419320100867844l;
    }

    public static int computeInt(long number) {
        return -902853237;
    }
}
