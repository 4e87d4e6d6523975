/*
 * An Activity that inflates its layout and then calls getAngle with fixed arguments. It discards
 * the returned double, which does not depend on those arguments.
 */
package junk4.btcigr4.wvxqt45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jmkxa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_btcigr4_wvxqt45_activity_jmkxa1);
        getAngle(2464247757997144696L, 0.7279837751821537, 218479597);
    }

    public static double getAngle(long id, double ratio, int count) {
        return 0.42558544838134027;
    }
}
