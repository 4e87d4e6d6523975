/*
 * An Activity that calls the empty clearEntries method with fixed arguments before setting its
 * layout. Its other static helpers return constants and are not called here.
 */
package junk3.vejj6.gwojjejec80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Runfigrup1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearEntries(-4011898044778598439L, 0.91740036F, -6555993100107762924L);
        setContentView(R.layout.junk3_vejj6_gwojjejec80_activity_runfigrup1);
    }

    /**
     * The body is empty, so nothing is cleared and none of the arguments is checked.
     */
    public static void clearEntries(long id, float ratio, long timestamp) {}

    public static double getTotal(int count, long start, long end, boolean enabled) {
        return 0.9301457475326261;
    }

    public static int getRevision() {
        return -618938150;
    }
}
