/*
 * Shows one fixed layout when the activity is created, and the static metrics helper has an empty
 * body, so calling it changes nothing.
 */
package junk3.sy7.fjydckpvupem57;

import android.app.Activity;
import android.os.Bundle;

public class Amchcw6Activity extends Activity {
    public static void logLayoutMetrics(int width, int height, float scale, double ratio) {
    }

    @Override
    public void onCreate(Bundle b) {
        // Android requires the superclass onCreate before the content view is set, or the
        // framework throws when the activity starts.
        super.onCreate(b);
        setContentView(com.scan.trumpscan.R.layout.junk3_sy7_fjydckpvupem57_activity_amchcw6);
    }
}
