/*
 * Inflates its layout on creation, then calls buildCloudToken, which returns the same fixed string
 * for any seed, counts and name. onCreate keeps nothing from it.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xiwiwhpu7Activity extends Activity {

    public static String buildCloudToken(long seed, int count, int count2, String name) {
        return "grrshrg";
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_xiwiwhpu7);
		buildCloudToken(922626542745356719L, -239813075, -875200709, "yugnm");
    }
}
