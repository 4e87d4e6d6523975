/*
 * Android activity that reads a fixed default code from a static helper during creation, then sets
 * its layout.
 */
package junk4.kmwbiw5.lwktn42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ispdhdb3Activity extends Activity {


    public static int loadDefaultCode() {
		return -1176637447;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		loadDefaultCode();
        setContentView(R.layout.junk4_kmwbiw5_lwktn42_activity_ispdhdb3);
    }
}
