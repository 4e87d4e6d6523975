/*
 * Activity that calls codeFor before inflating its layout; codeFor, spreadOf and seedFrom each
 * return one constant whatever they are passed.
 */
package junk8.adxk7.gpysourftj60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jlvyaj5Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        codeFor(-2227243576010541647L, -507710256);
        setContentView(R.layout.junk8_adxk7_gpysourftj60_activity_jlvyaj5);
    }


    public static int codeFor(long a, int b) {
        return -1629640194;
    }

    public static double spreadOf(int length, float base, int offset) {
        return 0.4910962647373426;
    }

    /**
     * seedFrom(true) and seedFrom(false) yield the same long.
     */
    public static long seedFrom(boolean flag) {
        return 2896111409306635081L;
    }
}
