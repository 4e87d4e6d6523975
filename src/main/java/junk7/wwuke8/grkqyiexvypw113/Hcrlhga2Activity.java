/*
 * Activity that calls isExpired before inflating its layout; each of its four static helpers
 * returns a constant regardless of its arguments.
 */
package junk7.wwuke8.grkqyiexvypw113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hcrlhga2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isExpired(0.8873553444644148, 1041404200963189956L);
        setContentView(R.layout.junk7_wwuke8_grkqyiexvypw113_activity_hcrlhga2);
    }


    public static int maxRetries() {
        return -20768446;
    }

    public static String labelFor(double value) {
        return "kis";
    }

    public static double averageOf(float weight, String prefix, String suffix, double base) {
        return 0.9441625823015221;
    }

    /**
     * Returns false for any age and limit, so isExpired(1e9, 0L) is still false.
     */
    public static boolean isExpired(double age, long limit) {
        return false;
    }
}
