/*
 * Calls computeSeed, ignoring its long, and then inflates one layout.
 */
package junk9.ln8.giuxwbhtyrrr121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tvolut3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(
        0.84728974f,
        true,
        "yurjmpd",
        "tcpvxh");
        setContentView(R.layout.junk9_ln8_giuxwbhtyrrr121_activity_tvolut3);
    }

    /**
     * Returns one fixed long; the float, flag and both strings are never read, so null strings are
     * accepted.
     */
    public static long computeSeed(
        float floatValue,
        boolean flag,
        String firstText,
        String secondText
    ) {
        return 1260293227992709177L;
    }

}
