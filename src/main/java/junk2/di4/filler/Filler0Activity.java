/*
 * Inflates one fixed layout in onCreate after calling scoreOf; both static helpers return a
 * literal and never read their arguments.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf("vnwmnxgd", 0.7782181851159412);
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_chrri0);
    }
    public static float weightOf(String margin, double mode, float level, int token){
        float result2 = 0.28114957F;return result2;}
    /**
     * A null key is accepted, as it is never dereferenced.
     */
    public static double scoreOf(String key, double size){
        double result3 = 0.9986271363187632;return result3;}
    }
