/*
 * Activity whose onCreate only inflates its layout; its four static helpers each return a constant
 * and ignore every argument.
 */
package junk8.adxk7.gpysourftj60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vfbfu4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_adxk7_gpysourftj60_activity_vfbfu4);
    }


    public static int maxSlots() {
        return -1334295419;
    }

    public static int minSlots() {
        return -683171424;
    }

    /**
     * Gives the same double whatever value, cap and floor are, even with cap below floor.
     */
    public static double mapRange(double value, int cap, int floor) {
        return 0.27579113646889974;
    }

    public static long offsetOf(long offset) {
        return -6812621009756203412L;
    }
}
