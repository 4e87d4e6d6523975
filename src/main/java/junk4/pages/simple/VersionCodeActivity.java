/*
 * Reads getVersionCode before setting its layout and ignores the value; both helpers return fixed
 * integers, and computeOffset disregards its offset and speed.
 */
package junk4.pages.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class VersionCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersionCode();
        setContentView(R.layout.junk4_fksldp0_svamw22_activity_lateue0);
    }

    public static int getVersionCode() {
        return 909664648;
    }

    public static int computeOffset(int offset, double speed) {
        return 27202316;
    }
}
