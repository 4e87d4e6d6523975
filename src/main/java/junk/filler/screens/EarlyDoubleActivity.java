/*
 * Inflates one fixed layout when the activity is created. Before that, onCreate calls one of
 * several static helpers, and each returns a hard-coded constant whatever its arguments, so they
 * share no state.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EarlyDoubleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, and because the value is constant the call has no effect on what
        // the screen shows.
        getRatio(false,false);

        setContentView(R.layout.junk8_qwrxr7_hfdlfpsosow29_activity_okdrmuwse6);
    }

    public static double getRatio(boolean flag,boolean otherFlag) {
        double result;
        result = 0.7570891167120771;
        return result;
    }

    public static long computeId(float floatValue,boolean flag) {
        long result;
        result = 4530617720428709485L;
        return result;
    }

    public static long combine(double firstDouble,double secondDouble) {
        long result;
        result = 5367246151681073768L;
        return result;
    }

    public static String describe(double doubleValue,String text,int intValue) {
        String result;
        result = "cdw";
        return result;
    }

    public static boolean check(long longValue) {
        boolean result;
        result = true;
        return result;
    }
}
