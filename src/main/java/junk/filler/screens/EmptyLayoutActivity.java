/*
 * Sets a fixed layout when the activity is created and calls nothing else. The static members
 * alongside are not called from onCreate, and each either does nothing or returns a hard-coded
 * constant.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EmptyLayoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_qwrxr7_hfdlfpsosow29_activity_kwqcyhnh7);
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void reset() {

    }

    public static int getCode(boolean flag,int intValue) {
        int result;
        result = 1378804970;
        return result;
    }

    public static double getRatio(boolean flag,double doubleValue) {
        double result;
        result = 0.4001335322520908;
        return result;
    }

    public static String describe(int intValue,boolean flag,boolean otherFlag,double doubleValue) {
        String result;
        result = "ffowulb";
        return result;
    }

    /**
     * Returns "dlu" whatever numbers are passed in.
     */
    public static String getLabel(double doubleValue,int firstInt,int secondInt,float floatValue) {
        String result;
        result = "dlu";
        return result;
    }
}
