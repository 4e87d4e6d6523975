/*
 * Android activity whose creation only sets its layout. Its static helpers offer a ratio that is
 * always one fixed double and a listener notification whose body is empty.
 */
package junk4.jtfyd8.eujlswov23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wwpqmpvc5Activity extends Activity {


    public static double evaluateRatio(double first,int count,String name,double second) {
		return  0.013203354254153088;
    }
    /**
     * The body is empty, so nothing is stored or sent, and any name, value or detail, null
     * included, is accepted.
     */
    public static void notifyListener(String name,float value,String detail) {

    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jtfyd8_eujlswov23_activity_wwpqmpvc5);
    }
}
