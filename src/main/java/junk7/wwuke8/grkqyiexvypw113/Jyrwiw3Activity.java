/*
 * Activity that calls acceptsInput before inflating its layout; both static helpers return
 * constants and read no parameters.
 */
package junk7.wwuke8.grkqyiexvypw113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jyrwiw3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        acceptsInput("rxw", 0.23968315F);
        setContentView(R.layout.junk7_wwuke8_grkqyiexvypw113_activity_jyrwiw3);
    }


    public static long toStamp(float value) {
        return -7217869123928082663L;
    }

    /**
     * Returns true even for a null value or a NaN input.
     */
    public static boolean acceptsInput(String value, float input) {
        return true;
    }
}
