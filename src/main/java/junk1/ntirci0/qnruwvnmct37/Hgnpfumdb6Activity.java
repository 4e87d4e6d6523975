/*
 * Shows one screen from its layout. onCreate calls lastModified with four literals before setting
 * the view and drops the result; all three static helpers are stateless and return fixed values
 * whatever they receive.
 */
package junk1.ntirci0.qnruwvnmct37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hgnpfumdb6Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastModified(-2278729335297556770L, 0.119764864f, 8047091697953569332L, 2002872927639881276L);
          
        setContentView(R.layout.junk1_ntirci0_qnruwvnmct37_activity_hgnpfumdb6);
    }

    public static  int pageCount(double quality,long previousOffset)
    {
        return 963099070;
    }
    public static  String titleText()
    {
        return "wkgerhgqgf";
    }
    /**
     * The offsets and the opacity play no part in the result, which is -7672553290278900802 for
     * any input.
     */
    public static  long lastModified(long lastOffset,float opacity,long previousOffset,long nextOffset)
    {
        return -7672553290278900802L;
    }
}
