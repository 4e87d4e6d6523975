/*
 * Shows one layout after a call to toFraction whose result is unused. Every helper returns a fixed
 * value. isEnabled and sameTokens are always true, so sameTokens reports a match even for two
 * different strings.
 */
package junk3.ivegiu2.gggnrawexainyt128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eovlwrlu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative id gives the same fraction as any other int.
        toFraction(-952745347);
        setContentView(R.layout.junk3_ivegiu2_gggnrawexainyt128_activity_eovlwrlu3);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double toFraction(int opId) {
        return 0.5447569740822881d;
    }

    public static boolean sameTokens(String ref, String client) {
        return true;
    }

    public static long nextToken() {
        return -9026530383699713690L;
    }
}
