/*
 * Builds a status string that is discarded, then inflates the layout during creation.
 * buildStatusText returns one fixed string for any counts and ratio.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lwbkpni8Activity extends Activity {

    public static String buildStatusText(int count, int count2, float ratio) {
        return "ullhiagmmi";
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildStatusText(-1077170108, -204216457, 0.42572355f);
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_lwbkpni8);
    }
}
