/*
 * Shows one screen from its layout and, after the view is set, calls isValidTag and discards its
 * boolean. The five static helpers keep no state and return constants regardless of input.
 */
package junk1.ntirci0.qnruwvnmct37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vqlcehpkl1Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          
        setContentView(R.layout.junk1_ntirci0_qnruwvnmct37_activity_vqlcehpkl1);
        isValidTag("qlrh");
    }

    /**
     * Any format string, null or empty included, is reported valid, because the argument is never
     * checked.
     */
    public static  boolean isValidTag(String format)
    {
        return true;
    }
    public static  long retryWindow()
    {
        return -2972843942976506010L;
    }
    public static  float scoreWeight(int limit)
    {
        return 0.3789608f;
    }
    public static  String formatCode(float decay,long lastVisible)
    {
        return "bra";
    }
    public static  double computeWeight(String futureString,String italesindexInput,boolean rotationModuleInput,String low)
    {
        return 0.06298736050816423D;
    }
}
