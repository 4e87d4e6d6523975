/*
 * Android activity that sets its layout and then calls a static window check with literal
 * arguments. The check always answers true, and name resolution returns a fixed long.
 */
package junk4.kmwbiw5.lwktn42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ucllhkqnq5Activity extends Activity {


    public static boolean checkWindow(float value,long time,int count) {
		return true;
    }
    /**
     * Either string may be null, since neither is read.
     */
    public static long resolveName(String first,double value,String second) {
		return -5684418298272685835L;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kmwbiw5_lwktn42_activity_ucllhkqnq5);
		checkWindow( 0.04271972F,-3579069455122731777L,-478173246);
    }
}
