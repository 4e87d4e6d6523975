/*
 * Calls getLabel before setting the layout and drops the result; getLabel always returns the same
 * non-empty literal.
 */
package junk4.screens.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk4_iw4_hyxpucchtepcx3_activity_taijrybii3);
    }

    public static String getLabel() {
        return "wvyyty";
    }
}
