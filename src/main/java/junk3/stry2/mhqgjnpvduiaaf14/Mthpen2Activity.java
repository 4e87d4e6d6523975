/*
 * Activity that calls getDistance with a string before setting its layout. getIndex, getDistance
 * and getCaption each return a literal, so the index is the same negative int for any path and
 * size.
 */
package junk3.stry2.mhqgjnpvduiaaf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mthpen2Activity extends Activity {
    public static int getIndex(String path, int size) {
        return -1816202176;
    }

    public static double getDistance(String x) {
        return 0.34591515831083486d;
    }

    public static String getCaption() {
        return "rsfxweuwa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDistance("frlpkebyx");
        setContentView(R.layout.junk3_stry2_mhqgjnpvduiaaf14_activity_mthpen2);
    }
}
