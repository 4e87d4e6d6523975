/*
 * Shows its layout on creation after calling computeCompression, whose constant float result is
 * dropped. buildSnapshotName likewise returns one fixed string.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pajab12Activity extends Activity {

    public static String buildSnapshotName(boolean flag, long seed) {
        return "vpojibt";
    }

    /**
     * Ignores all four arguments; a null name is accepted because it is never dereferenced.
     */
    public static float computeCompression(String name, float ratio, double value, long seed) {
        return 0.01764512f;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeCompression("rahe", 0.4412799f, 0.2281342759707008, 6915733350831684603L);
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_pajab12);
    }
}
