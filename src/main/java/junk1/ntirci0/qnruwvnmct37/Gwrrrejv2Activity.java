/*
 * Displays one screen from its layout resource. edgeWeight runs first in onCreate and its result
 * is ignored, and both static helpers return constants without reading any parameter.
 */
package junk1.ntirci0.qnruwvnmct37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gwrrrejv2Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        edgeWeight(false, 0.4227260841893459D, false);
          
        setContentView(R.layout.junk1_ntirci0_qnruwvnmct37_activity_gwrrrejv2);
    }

    public static  float edgeWeight(boolean isClosed,double weightScore,boolean isCandidate)
    {
        return 0.8762598f;
    }
    /**
     * A null wrapOldOut is accepted because it is never dereferenced.
     */
    public static  double noiseLevel(String wrapOldOut,float threshold)
    {
        return 0.8494632698225587D;
    }
}
