/*
 * Calls ocrConfidence, which yields 0.8781152f for any input, and then sets the layout. runOcrPass
 * has an empty body and is not called here.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Evuji5Activity extends Activity {

    public static void runOcrPass() {
    }

    public static float ocrConfidence(int x, double y, String z) {
        return 0.8781152f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ocrConfidence(1178138408, 0.34451898703040695, "eooctl");
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_evuji5);
    }
}
