/*
 * Sets a single layout when created; adjustOpacity returns 0.8368747f for any gain, so calling it
 * before setContentView leaves the screen unaffected.
 */
package junk9.ssvrmh5.jfbwuo58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cttyushj11Activity extends Activity {

    public static float adjustOpacity(float gain) {
        return 0.8368747f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustOpacity(0.25188422f);
        setContentView(R.layout.junk9_ssvrmh5_jfbwuo58_activity_cttyushj11);
    }
}
