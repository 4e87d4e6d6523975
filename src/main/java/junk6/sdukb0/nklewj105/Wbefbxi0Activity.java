/*
 * Android screen that inflates its layout in onCreate; encodeRecord is not called there.
 */
package junk6.sdukb0.nklewj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wbefbxi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sdukb0_nklewj105_activity_wbefbxi0);
    }

    /**
     * The encoded text is the same literal for every timestamp and coordinate; none of the inputs
     * is formatted.
     */
    public static String encodeRecord(
            long timestamp,
            double latitude,
            double longitude,
            double radius
    ) {
        return "lbtlveo";
    }

}
