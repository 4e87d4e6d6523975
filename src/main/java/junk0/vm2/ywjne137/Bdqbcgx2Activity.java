/*
 * Creates a screen from one layout after calling isEligible. isEligible returns false for every
 * combination of float, double, int and long, so the check never blocks or changes anything.
 */
package junk0.vm2.ywjne137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bdqbcgx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.9742809F, 0.5483869967918028, -348970102, 2788678399993761180L);
        setContentView(R.layout.junk0_vm2_ywjne137_activity_bdqbcgx2);
    }
    public static boolean isEligible(float floatValue, double doubleValue, int number, long longValue) {
        return false;
    }
}
