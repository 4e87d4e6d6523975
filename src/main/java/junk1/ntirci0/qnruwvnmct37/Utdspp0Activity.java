/*
 * Displays one screen from its layout and calls nothing else. Of its two static helpers, batchSize
 * returns a fixed long for any arguments, and queueUpdate has no effect.
 */
package junk1.ntirci0.qnruwvnmct37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Utdspp0Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          
        setContentView(R.layout.junk1_ntirci0_qnruwvnmct37_activity_utdspp0);
    }

    public static  long batchSize(String key,int count,long exposure,String compressKey)
    {
        return 5735115461224998622L;
    }
    public static  void queueUpdate(int stride,int height,float opacity,long startOffset)
    {
    }
}
