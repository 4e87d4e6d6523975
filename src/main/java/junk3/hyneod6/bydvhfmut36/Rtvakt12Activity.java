/*
 * Inflates one layout and then calls logNotice, which does nothing, so nothing is recorded after
 * the view is set.
 */
package junk3.hyneod6.bydvhfmut36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rtvakt12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hyneod6_bydvhfmut36_activity_rtvakt12);
        // Runs after setContentView, unlike the helper calls in most sibling screens, and none of
        // the four arguments is read.
        logNotice(false, "uow", true, 0.17108202f);
    }

    public static void logNotice(boolean forceMachineUpdate, String partName, boolean expire, float pickerRowsFlag) {
        // no-op stub
    }
}
