/*
 * Sets its layout on creation, then calls buildHeader, which returns a fixed string that onCreate
 * does not keep.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Akbnvv0Activity extends Activity {

    public static String buildHeader() {
        return "bwhvbiavo";
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_akbnvv0);
		buildHeader();
    }
}
