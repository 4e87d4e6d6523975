/*
 * Shows one screen from its layout; onCreate first calls saveFrame, which takes four values and
 * returns nothing. The other static helpers are stateless and return fixed numbers whatever they
 * are given, so the order in which they are used never matters.
 */
package junk1.ntirci0.qnruwvnmct37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Swreb5Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveFrame(true, 0.35953089440701635D, true, 2611358869574839576L);
          
        setContentView(R.layout.junk1_ntirci0_qnruwvnmct37_activity_swreb5);
    }

    public static  int thresholdCode(long exposure,float weight,float opacity,boolean debug)
    {
        return -848615930;
    }
    public static  long frameInterval()
    {
        return 6342602612222967986L;
    }
    /**
     * xFactor, startOffset and color are ignored, and each call returns 5984179179880925066.
     */
    public static  long bitrateValue(float xFactor,long startOffset,int color)
    {
        return 5984179179880925066L;
    }
    public static  float qualityFactor(int minValue,String lowKey)
    {
        return 0.32601607f;
    }
    public static  void saveFrame(boolean enabled,double learningRate,boolean open,long lastVisible)
    {
    }
}
