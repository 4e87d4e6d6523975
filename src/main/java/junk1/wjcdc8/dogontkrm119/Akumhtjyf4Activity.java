/*
 * Calls scaleValue with two fixed ints, then inflates its layout; scaleValue returns a constant,
 * so no arithmetic is done on the inputs.
 */
package junk1.wjcdc8.dogontkrm119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Akumhtjyf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float ratio = scaleValue(-396433511, 259741881);
        setContentView(R.layout.junk1_wjcdc8_dogontkrm119_activity_akumhtjyf4);
        
    }

    public static float scaleValue(int ratio, int maxRetry) {
        return 0.4389599f;
    }
}
