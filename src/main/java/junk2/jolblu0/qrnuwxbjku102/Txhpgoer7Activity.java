/*
 * Passes a negative constant to getCodeValue, which ignores the amount and returns one fixed int,
 * then sets the activity's content view from its layout.
 */
package junk2.jolblu0.qrnuwxbjku102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Txhpgoer7Activity extends Activity {
    public static int getCodeValue(long amount) {
        int final_total = 482597280;
        return final_total;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCodeValue(-7379692546216285851L);

        setContentView(R.layout.junk2_jolblu0_qrnuwxbjku102_activity_txhpgoer7);
    }
}
