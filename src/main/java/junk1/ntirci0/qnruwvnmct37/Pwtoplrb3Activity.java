/*
 * Displays one screen from its layout. modeCode is called during onCreate and its int is
 * discarded, and each of the three static helpers returns one constant without using its
 * parameters or any shared state.
 */
package junk1.ntirci0.qnruwvnmct37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pwtoplrb3Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeCode(true);
          
        setContentView(R.layout.junk1_ntirci0_qnruwvnmct37_activity_pwtoplrb3);
    }

    public static  long startOffset()
    {
        return -3912074034973160008L;
    }
    /**
     * softFail has no effect: true and false both give -1137612293.
     */
    public static  int modeCode(boolean softFail)
    {
        return -1137612293;
    }
    public static  long durationMillis(String beforeString,float sensitivity,long nextOffset,long lastKey)
    {
        return -9008742138757333699L;
    }
}
