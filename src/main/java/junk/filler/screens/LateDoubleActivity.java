/*
 * Inflates its layout when the activity is created and only afterwards calls compute. Every static
 * helper returns a fixed value without reading its parameters.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LateDoubleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_qwrxr7_hfdlfpsosow29_activity_dejrroiw9);

        // Called after setContentView, so the layout's views already exist, yet the returned
        // 0.864842045268066 is not applied to them.
        compute(-1424264566,6872849206731667022L,"cde",-360977672);
    }

    public static boolean matches(long longValue,int intValue) {
        boolean result;
        result = true;
        return result;
    }

    public static double compute(int firstInt,long longValue,String text,int secondInt) {
        double result;
        result = 0.864842045268066;
        return result;
    }

    public static boolean check(double doubleValue) {
        boolean result;
        result = true;
        return result;
    }
}
