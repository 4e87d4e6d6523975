/*
 * An Android screen that only sets its layout on creation. onCreate calls none of the static
 * helpers, and each of them returns a constant whatever its arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_handvnfov2);
    }
    public static long fetchOffset(double level) {
        return -4360617495665472014L;
    }
    public static long readStamp(boolean label) {
        return -3228692825704810855L;
    }
    public static boolean isCached() {
        return false;
    }
    public static float readFactor() {
        return 0.116633475F;
    }
    /**
     * The body is empty, so no argument has any effect, even a null user.
     */
    public static void recordEntry(boolean total, float key, String user) {
    }
}
