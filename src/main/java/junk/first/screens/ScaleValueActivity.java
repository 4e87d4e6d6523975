/*
 * Calls scaleValue during creation, then sets a fixed layout; scaleValue returns 0.0108472705F
 * whatever string, scale and factor it gets, and checkToken always answers false.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ScaleValueActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Passing other scale or factor values here would not change scaleResult.
        float scaleResult = scaleValue("qecdt", 0.57657784F, 0.26417375F);

        setContentView(R.layout.junk7_qwm3_ywpobrubvdqc144_activity_jbbyo11);
    }

    public static float scaleValue(String earth, float scale, float factor) {
        return 0.0108472705F;
    }

    public static boolean checkToken(float offset, long contact, String venue) {
        return false;
    }
}
