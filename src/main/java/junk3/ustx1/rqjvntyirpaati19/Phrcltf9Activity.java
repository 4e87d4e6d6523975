package junk3.ustx1.rqjvntyirpaati19;

import android.app.Activity;
import android.os.Bundle;

public class Phrcltf9Activity extends Activity {
    public static double feedbackRating(long error, long payment) {
        return 0.14366403607292644;
    }

    /**
     * Returns true for any scale, position and payment string, so the check always reports sent.
     */
    public static boolean isFeedbackSent(float scale, int position, String payment) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Result is not branched on, so the layout loads either way.
        isFeedbackSent(0.1660102F, -304491524, "dkiafj");
        setContentView(com.scan.trumpscan.R.layout.junk3_ustx1_rqjvntyirpaati19_activity_phrcltf9);
    }
}
