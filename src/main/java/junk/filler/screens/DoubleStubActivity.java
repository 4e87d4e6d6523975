/*
 * Shows a fixed layout when the activity is created, after calling a static helper whose double
 * result is the same for every argument.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DoubleStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is not kept, and this runs before any view exists.
        getRatio(2756539637168188666L);

        setContentView(R.layout.junk8_qwrxr7_hfdlfpsosow29_activity_fugfbd5);
    }

    public static double getRatio(long longValue) {
        double result;
        result = 0.9862363694648429;
        return result;
    }
}
