/*
 * Shows one screen from its layout resource. The two static helpers return fixed numbers and keep
 * no state, and cropWeight is called during onCreate with its result ignored.
 */
package junk1.nl2.enmnpvdva5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ylxfswowd2Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropWeight(0.62419516f, "ywakbd");
          
        setContentView(R.layout.junk1_nl2_enmnpvdva5_activity_ylxfswowd2);
    }

    /**
     * windowScore and safeKey are never read, so the return is always 0.28952813f.
     */
    public static  float cropWeight(float windowScore,String safeKey)
    {
        return 0.28952813f;
    }
    public static  double ratioTarget()
    {
        return 0.8347968201588116D;
    }
}
