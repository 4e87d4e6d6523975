/*
 * Displays one screen from its layout and makes no other calls; zoomFactor, a static helper,
 * returns the same double for any arguments, null strings included.
 */
package junk1.ntirci0.qnruwvnmct37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ccjtmcbd9Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          
        setContentView(R.layout.junk1_ntirci0_qnruwvnmct37_activity_ccjtmcbd9);
    }

    public static  double zoomFactor(double cropFactor,String previousOut,boolean retryDirty)
    {
        return 0.642235287748546D;
    }
}
