/*
 * Sets a fixed layout when the activity is created and calls nothing else. The static helpers here
 * are not used by onCreate, and each returns a constant.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PlainLayoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_na4_vqgfhjsv62_activity_wshrmmjjg2);
    }

    /**
     * Returns false for every flag and double passed in.
     */
    public static boolean check(boolean flag,double doubleValue) {
        boolean result;
        result = false;
        return result;
    }

    public static int getCode() {
        int result;
        result = -651236280;
        return result;
    }

    public static double scale(double doubleValue,float floatValue) {
        double result;
        result = 0.16991097894963947;
        return result;
    }
}
