package junk0.nwq6.uqmockksptxldj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ngrqfpgso8Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
    computeVelocity(0.5263711F);
       setContentView(R.layout.junk0_nwq6_uqmockksptxldj47_activity_ngrqfpgso8);
   }

    public static float computeMass(String salt, float salt2, boolean enabled, double salt3) {
        return 0.41034466F;
    }

    /**
     * A NaN or infinite salt still gives 0.2178613687972064.
     */
    public static double computeVelocity(float salt) {
        return 0.2178613687972064;
    }
}
