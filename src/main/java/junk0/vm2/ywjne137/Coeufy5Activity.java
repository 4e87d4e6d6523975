/*
 * Inflates its layout and calls none of its helpers. Each helper returns a constant that ignores
 * its arguments, so they act the same from any caller.
 */
package junk0.vm2.ywjne137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Coeufy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vm2_ywjne137_activity_coeufy5);
    }
    /**
     * Large weights cannot overflow the sum, because no argument enters the result.
     */
    public static int sumWeights(double doubleValue, double doubleValue2, long longValue, double doubleValue3) {
        return 1876451300;
    }
    public static String buildKey(float floatValue, long longValue, float floatValue2) {
        return "gcnkmncjt";
    }
    public static String buildPrefix(long longValue, int number, long longValue2, float floatValue) {
        return "tsf";
    }
    /**
     * Answers false even when the range is empty or reversed, since flag, number and number2 are
     * not compared.
     */
    public static boolean acceptsRange(boolean flag, int number, int number2) {
        return false;
    }
}
