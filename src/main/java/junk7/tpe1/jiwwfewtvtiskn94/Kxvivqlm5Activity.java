/*
 * Activity that calls currentStamp before inflating its layout; every static helper here returns a
 * constant or does nothing, whatever it is passed.
 */
package junk7.tpe1.jiwwfewtvtiskn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kxvivqlm5Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk7_tpe1_jiwwfewtvtiskn94_activity_kxvivqlm5);
    }


    public static String formatStamp(long value) {
        return "lkap";
    }

    public static int measureText(String text) {
        return -408593938;
    }

    public static long currentStamp() {
        return 1422256717082033475L;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void recordSample(long offset, double ratio, float delta,
            float epsilon) {
    }
}
