/*
 * Inflates a fixed layout when the activity is created, after calling check, which returns true
 * for any double and pair of strings and leaves the screen unaffected.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FlagStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(0.024488467593974494,"yikkbs","nsemhxosoj");

        setContentView(R.layout.junk8_na4_vqgfhjsv62_activity_iearmc3);
    }

    public static boolean check(double doubleValue,String text,String otherText) {
        boolean result;
        result = true;
        return result;
    }
}
