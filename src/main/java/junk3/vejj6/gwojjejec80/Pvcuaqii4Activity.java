/*
 * An Activity whose onCreate calls getWeight with fixed arguments, ignores the returned float, and
 * then sets its layout. All four static helpers return constants and ignore their inputs.
 */
package junk3.vejj6.gwojjejec80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pvcuaqii4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight("muaj", -2045155478, 0.31037035770814014);
        setContentView(R.layout.junk3_vejj6_gwojjejec80_activity_pvcuaqii4);
    }

    /**
     * The name, count and ratio arguments have no effect on the result.
     */
    public static float getWeight(String name, int count, double ratio) {
        return 0.006580293F;
    }

    public static int getCount() {
        return -204657118;
    }

    public static String getTitle(boolean enabled, float min, float max) {
        return "tjsiyqxf";
    }

    public static long getSize() {
        return -4604834213999009481L;
    }
}
