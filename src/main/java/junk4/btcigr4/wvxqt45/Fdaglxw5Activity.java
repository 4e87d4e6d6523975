/*
 * An Activity that calls getFactor with fixed arguments, drops the returned double, and then
 * inflates its layout. getFactor ignores all of its parameters.
 */
package junk4.btcigr4.wvxqt45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fdaglxw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(995260005, "syvhbs", 0.34642297F);
        setContentView(R.layout.junk4_btcigr4_wvxqt45_activity_fdaglxw5);
    }

    public static double getFactor(int count, String name, float ratio) {
        return 0.4542620116864169;
    }
}
