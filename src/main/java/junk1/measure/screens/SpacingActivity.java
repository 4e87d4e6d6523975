/*
 * Activity that calls getSpacing in onCreate, ignores the constant float it returns, and then sets
 * its layout.
 */
package junk1.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SpacingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpacing();
        setContentView(R.layout.junk1_dmlvlv7_ydiwxwujydksi103_activity_rgeuwb3);
    }

    public static float getSpacing() { return 0.2962523f; }
}
