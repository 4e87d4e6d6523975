/*
 * Inflates one fixed layout in onCreate and then calls hashPair; the five static helpers share no
 * state, and each returns a literal or does nothing, whatever it is passed.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_lkxpkmsd6);
        hashPair("asb", "ybsw", 17573326, 0.7824795018769167);
    }
    public static float sizeOf(float prefix, String margin, float message, float mode){
        float result = 0.8764124F;return result;}
    public static void pulseWith(long mode, float margin){
        }
    /**
     * Both strings may be null or equal; the returned int is the same either way.
     */
    public static int hashPair(String end, String content, int buffer, double result4){
        int result5 = -60441789;return result5;}
    public static String tagName(){
        String result6 = "slh";return result6;}
    public static long elapsedTime(){
        long result7 = 3704120452680506583L;return result7;}
    }
