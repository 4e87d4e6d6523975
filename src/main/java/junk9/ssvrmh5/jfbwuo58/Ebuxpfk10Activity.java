/*
 * Shows one layout on creation; formatLabel and measureWeight return fixed values and read none of
 * their arguments, so no state links them to each other or to the activity.
 */
package junk9.ssvrmh5.jfbwuo58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ebuxpfk10Activity extends Activity {

    public static java.lang.String formatLabel(float ratio, java.lang.String title, boolean active) {
        return "nuulsqcpix";
    }

    public static double measureWeight(java.lang.String key, int total, long count) {
        return 0.8115807016919431;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is the same constant for any ratio, title or flag, so this call
        // cannot change what the layout shows.
        formatLabel(0.940044f, "osqgwfmmsw", true);
        setContentView(R.layout.junk9_ssvrmh5_jfbwuo58_activity_ebuxpfk10);
    }
}
