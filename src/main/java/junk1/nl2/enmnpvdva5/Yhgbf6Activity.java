/*
 * Displays one screen from its layout. The five static helpers keep no state, and each returns a
 * constant or does nothing, whatever it is passed; onCreate calls tokenLabel first and discards
 * the string it returns.
 */
package junk1.nl2.enmnpvdva5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yhgbf6Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenLabel(9098480875109958572L, 0.2499336f);
          
        setContentView(R.layout.junk1_nl2_enmnpvdva5_activity_yhgbf6);
    }

    public static  String tokenLabel(long lastOffset,float startString)
    {
        return "vyvkvs";
    }
    public static  void flushBuffer(float yScale)
    {
    }
    public static  long deadlineOffset(long offset,float ratio)
    {
        return -6667246840734445471L;
    }
    public static  String formatMessage(int medium,long bufferOffset,String outputInput,String low)
    {
        return "gbvjga";
    }
    /**
     * Reports false for every combination of arguments, including a null wrapInput, since none of
     * them is read.
     */
    public static  boolean isExpired(long offset,int ageMs,double budget,String wrapInput)
    {
        return false;
    }
}
