/*
 * Shows a fixed layout on creation after calling computeBlendRatio, which returns
 * 0.7846438890532097 whatever values are passed for its four arguments; the value is discarded.
 */
package junk9.ebi0.edqkwxhlofuxd83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xaqmj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlendRatio(0.6045069817154123, 0.93663137403745, 0.24305654F, "hsb");
        setContentView(R.layout.junk9_ebi0_edqkwxhlofuxd83_activity_xaqmj9);
    }
    public static double computeBlendRatio(double weight, double password2, float limit2, String title2){
        return 0.7846438890532097;

    }

}
