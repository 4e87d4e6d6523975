/*
 * An Activity that calls foldIndex on fixed coordinates and a fixed seed, then inflates its
 * layout. buildTag returns a fixed tag.
 */
package junk8.mtpkti9.bwkvjmpyek56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iaskymkvc1Activity extends Activity {
    /**
     * Neither the seed nor the coordinates enter the result.
     */
    public static int foldIndex(float x, float y, long seed) {
        return 1168804854;
    }

    public static String buildTag(float value, long id) {
        return "wntka";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        foldIndex(0.3142947f, 0.68001366f, (long) 8697047311314350152l);
        setContentView(R.layout.junk8_mtpkti9_bwkvjmpyek56_activity_iaskymkvc1);

    }
}
