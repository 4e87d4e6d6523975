/*
 * Sets its layout and then calls getIndexValue, which ignores its flag and count and returns one
 * fixed int that onCreate does not keep.
 */
package junk2.jolblu0.qrnuwxbjku102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pdenxn3Activity extends Activity {
    public static int getIndexValue(boolean flag, int count) {
        int total = 749875419;

        return total;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_jolblu0_qrnuwxbjku102_activity_pdenxn3);

        getIndexValue(true, 775787759);
    }
}
