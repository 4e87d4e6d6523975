/*
 * Shows one screen from its layout. The four static helpers share no state: three return constants
 * whatever their input, and warmUp, called before the view is set, has no effect.
 */
package junk1.ntirci0.qnruwvnmct37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dfhers8Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp(0.2866357380950463D);
          
        setContentView(R.layout.junk1_ntirci0_qnruwvnmct37_activity_dfhers8);
    }

    public static  int countLimit()
    {
        return -2120752638;
    }
    public static  float blurRadius(int depth,String lowKey)
    {
        return 0.25485694f;
    }
    /**
     * All three arguments are ignored, and the result is 835960484 on every call.
     */
    public static  int mergeKey(long secondary,double cropFactor,float opacity)
    {
        return 835960484;
    }
    public static  void warmUp(double rotationDegrees)
    {
    }
}
