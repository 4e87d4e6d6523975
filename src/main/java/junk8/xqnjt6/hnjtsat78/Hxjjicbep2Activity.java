/*
 * An Activity that inflates its layout and then calls formatHeader once; the helpers keep no
 * state, adjustLevel has an empty body, and the other two return constants.
 */
package junk8.xqnjt6.hnjtsat78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hxjjicbep2Activity extends Activity {

    public static int countItems(String amount, float value, boolean delta) {
        return -93187545;
    }

    /**
     * Neither name nor is_absolute affects the returned string.
     */
    public static String formatHeader(double name, String is_absolute) {
        return "gsoposjig";
    }
    public static void adjustLevel(float factor, int difficulty) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xqnjt6_hnjtsat78_activity_hxjjicbep2);
        Hxjjicbep2Activity.formatHeader(0.4964518513833578, "vnq");
    }
}
