/*
 * Shows one fixed layout in onCreate, then calls mixValues. The static helpers return constants
 * regardless of input, and they share no fields.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class WeightActivity extends Activity {
    public static double measureWeight(int count, boolean mainFlag, boolean flag) {
        return 0.5533603294760414;
    }

    public static float parseScale(String mainText) {
        // Never parses mainText. A null or malformed string still returns the same float, and
        // nothing is thrown.
        return 0.053920925F;
    }

    public static int countItems(String mainName, float factor, int key) {
        return -410866261;
    }

    public static long mixValues(long value, long key) {
        // Returns one fixed long, so value and key never change the result.
        return -254668729264988227L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pf7_ywwskem118_activity_hdppviq4);
        // This runs after setContentView. The long returned by mixValues is not stored.
        WeightActivity.mixValues(-6194426878689414870L, -4215764225611536760L);
    }
}
