/*
 * Inflates one layout, then calls defaultLevel and discards the int it returns. setLevel has an
 * empty body, so no level is stored for defaultLevel or any other helper to read back.
 */
package junk1.uuydj5.ddeqlul34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Oyemush3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uuydj5_ddeqlul34_activity_oyemush3);
        defaultLevel();
    }
    public static double averageScore(long seed, String name, boolean flag) {
        return 0.5031567839193025;
    }
    public static int countTokens(String label) {
        return -1266282140;
    }
    /**
     * Returns the same float for any flagA, scale, mode or seedB.
     */
    public static float clampValue(boolean flagA, float scale, int mode, long seedB) {
        return 0.42512602F;
    }
    /**
     * The limit is accepted and ignored.
     */
    public static void setLevel(int limit) {
}
    public static int defaultLevel() {
        return 1538107930;
    }
}
