/*
 * Sets a fixed layout when the activity is created, after one call to computeId. Each static
 * helper returns a constant string, number or flag no matter what it is passed, and none of them
 * keeps state.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TagLongActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both strings and the long are ignored, the method returns -8627551977274208293L, and
        // that value is discarded.
        computeId("pnwj",3367929692062915378L,"qvbxofp");

        setContentView(R.layout.junk8_qwrxr7_hfdlfpsosow29_activity_gnpairrm4);
    }

    public static String describe(String text,long longValue,boolean flag) {
        String result;
        result = "oct";
        return result;
    }

    public static long computeId(String text,long longValue,String otherText) {
        long result;
        result = -8627551977274208293L;
        return result;
    }

    public static double scale(float floatValue,double firstDouble,double secondDouble) {
        double result;
        result = 0.27124882803129524;
        return result;
    }

    public static boolean isReady() {
        boolean result;
        result = true;
        return result;
    }
}
