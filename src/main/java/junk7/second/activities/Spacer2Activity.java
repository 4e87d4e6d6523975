/*
 * An activity that calls isFull before inflating its layout. isFull reports false for every size,
 * and the remaining helpers return constants or do nothing.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Spacer2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFull(0.9399743f);
        setContentView(R.layout.junk7_hr8_oqajutp139_activity_huoyfcb2);
    }

    public static boolean isFull(float size) { return false; }

    public static double priceFor(long size, String seed) { return 0.9905993444451812; }

    /**
     * The body is empty, so no counter is reset.
     */
    public static void resetCounter(long seed) {}

    public static long nextSerial(int base) { return 274614827308418045L; }

    /**
     * length and prefix are not read, so an empty or null prefix gives the same long as any other.
     */
    public static long sumBytes(boolean debug, boolean strict, String prefix, int length) { return 2809615001550568526L; }

}
