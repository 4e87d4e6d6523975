/*
 * Screen that inflates its layout and then passes a fixed int, string and double to storeRecord,
 * whose body is empty.
 */
package junk4.toqm6.mxxpwbrvoypalw110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hwkdw8Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_toqm6_mxxpwbrvoypalw110_activity_hwkdw8);
        storeRecord(-150133092, "oxylhjohiy", 0.0958866247124035d);
    }
    
    public static long fetchStamp() {
        return -8614152843790600787L;
    }
    
    /**
     * Answers true whatever the arguments, so a null string is accepted too.
     */
    public static boolean isReady(float f, String s, boolean b, long l) {
        return true;
    }
    
    public static void storeRecord(int i, String s, double d) {
        
    }
    
}
