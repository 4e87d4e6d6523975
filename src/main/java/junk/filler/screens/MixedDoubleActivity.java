/*
 * Shows a fixed layout when the activity is created, after calling getRatio. Both getRatio and
 * getCode return one constant whatever floats, text or flags they receive.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class MixedDoubleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double result is dropped, and this runs before the layout is set.
        getRatio(0.926967f,false,"hhey",0.047681034f);

        setContentView(R.layout.junk8_qwrxr7_hfdlfpsosow29_activity_xnxlfmsxx8);
    }

    public static double getRatio(float floatValue,boolean flag,String text,float otherFloat) {
        double result;
        result = 0.44934673983235807;
        return result;
    }

    public static int getCode(float floatValue,String text,boolean flag,boolean otherFlag) {
        int result;
        result = 1372557826;
        return result;
    }
}
