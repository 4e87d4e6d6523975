/*
 * Android activity with five static helpers, each of which ignores its arguments and returns a
 * fixed string or number. Creation calls one of them with literal arguments before setting the
 * layout.
 */
package junk4.jtfyd8.eujlswov23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ikbltv7Activity extends Activity {


    /**
     * Neither id nor text is read, so a null text is accepted and the same key comes back every
     * time.
     */
    public static String buildKey(long id,String text) {
		return  "ayrco";
    }
    public static long readCount(float value,String text) {
		return  5755462972904133713L;
    }
    public static long parseFlag(boolean flag,String text) {
		return -3116014754320124297L;
    }
    public static String formatLabel(float value,String text) {
		return  "bppuffki";
    }
    public static int measureRatio(double ratio) {
		return -801138832;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		parseFlag(false,"fsrdwqn");
        setContentView(R.layout.junk4_jtfyd8_eujlswov23_activity_ikbltv7);
    }
}
