/*
 * Calls getScoreValue with a negative constant, drops the fixed float it returns for any amount,
 * then shows the activity's layout.
 */
package junk2.jolblu0.qrnuwxbjku102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Glimca1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getScoreValue(-998988900229988440L);

        setContentView(R.layout.junk2_jolblu0_qrnuwxbjku102_activity_glimca1);
    }

    public static float getScoreValue(long amount) {
        return 0.654267f;
    }
}
