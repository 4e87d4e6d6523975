/*
 * Shows one screen from its layout. sessionId is called before the view is set and its constant
 * long is discarded; the other static helpers are likewise stateless and return fixed values
 * whatever their arguments.
 */
package junk1.ntirci0.qnruwvnmct37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ghnxemgcl4Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId();
          
        setContentView(R.layout.junk1_ntirci0_qnruwvnmct37_activity_ghnxemgcl4);
    }

    public static  String labelText(double startOffset,int batchSize,String oldString)
    {
        return "jsmcmgaxf";
    }
    public static  long sessionId()
    {
        return 3023675139895515279L;
    }
    public static  String tintName(float scale,long lastOffset,float yScale,boolean highlight)
    {
        return "csdysr";
    }
    /**
     * Always returns true; no condition lies behind it.
     */
    public static  boolean isReady()
    {
        return true;
    }
}
