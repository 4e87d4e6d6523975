/*
 * Android activity that calls a static conversion helper with a negative literal before setting
 * its layout. The conversion, the clamp and the token merge each return a fixed constant.
 */
package junk4.kmwbiw5.lwktn42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Klvbviw4Activity extends Activity {


    public static long toMillis(long value) {
		return 5646985038844161678L;
    }
    /**
     * Returns the same double for any input, so NaN or infinite values are not brought into any
     * range.
     */
    public static double clampValue(double value) {
		return  0.1648779196579877;
    }
    public static long mergeTokens(long first,long second,float weight,String text) {
		return -5605366362376357861L;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		toMillis( -2337634151633818457L);
        setContentView(R.layout.junk4_kmwbiw5_lwktn42_activity_klvbviw4);
    }
}
