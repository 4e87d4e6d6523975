/*
 * Android activity that calls a static preset picker with literal arguments during creation, then
 * sets its layout. The picker returns one fixed int whatever id, value or name it receives.
 */
package junk4.kmwbiw5.lwktn42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sjppecii0Activity extends Activity {


    public static int pickPreset(int id,double value,String name) {
		return -1631725266;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		pickPreset(868066436,0.34117605293607856,"bsr");
        setContentView(R.layout.junk4_kmwbiw5_lwktn42_activity_sjppecii0);
    }
}
