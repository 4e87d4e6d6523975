/*
 * Activity that inflates its layout and then fetches a constant heading, which is neither stored
 * nor displayed.
 */
package junk5.wsb9.joytrwtwmecdl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rvbmpjay0Activity extends Activity {

    public static String getHeading(){ return "cxfeequnhx"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wsb9_joytrwtwmecdl8_activity_rvbmpjay0);

        getHeading();
    }
}
