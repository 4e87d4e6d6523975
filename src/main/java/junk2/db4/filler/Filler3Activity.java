/*
 * Calls checkFlag in onCreate, then inflates one fixed layout; the static helpers keep no state,
 * and each one that returns a value yields a literal no matter what it is passed.
 */
package junk2.db4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag("nygsdrxjfp", 2012594116, 0.1462243151730762, -3189796768977562727L);
        setContentView(R.layout.junk2_db4_wgvjyuogodhqmu81_activity_hrukqrqi3);
    }
    public static boolean checkFlag(String yield, int path, double frame, long older){
        boolean result = true;return result;}
    public static double scoreText(String value){
        double result2 = 0.18321814990873853;return result2;}
    public static int countItems(){
        int result3 = 395407719;return result3;}
    /**
     * Has no body, so calling it before or after the other helpers changes none of their results.
     */
    public static void reset(){
        }
    public static double ratio(){
        double result5 = 0.6069217198928584;return result5;}
    }
