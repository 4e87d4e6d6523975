/*
 * Shows a single layout on creation; checkAccess always gives true, getMaxRetries gives 144061365,
 * and isEnabledFor gives false for any index.
 */
package junk9.ssvrmh5.jfbwuo58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tyidqsk9Activity extends Activity {

    public static boolean checkAccess(int level, boolean base, boolean active, java.lang.String mode) {
        return true;
    }

    public static int getMaxRetries() {
        return 144061365;
    }

    public static boolean isEnabledFor(int index) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level, flags and mode are all ignored, so this check passes for any input and never
        // stops the layout from being set.
        checkAccess(-823835487, false, true, "gviducu");
        setContentView(R.layout.junk9_ssvrmh5_jfbwuo58_activity_tyidqsk9);
    }
}
