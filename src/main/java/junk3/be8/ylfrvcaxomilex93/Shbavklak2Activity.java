/*
 * Calls archiveRatio, which returns 0.6469099371442243 for any x such as 0.2216246521629508, then
 * inflates this activity's layout.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Shbavklak2Activity extends Activity {

    public static double archiveRatio(double x) {
        return 0.6469099371442243;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        archiveRatio(0.2216246521629508);
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_shbavklak2);
    }
}
