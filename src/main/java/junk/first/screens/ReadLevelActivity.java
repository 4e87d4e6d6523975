/*
 * Calls readLevel on creation and then inflates a fixed layout; readLevel returns 0.9816244F every
 * time, so the value always lies between 0 and 1.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ReadLevelActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        float levelResult = readLevel();

        setContentView(R.layout.junk7_qwm3_ywpobrubvdqc144_activity_hcneab7);
    }

    public static float readLevel() {
        return 0.9816244F;
    }
}
