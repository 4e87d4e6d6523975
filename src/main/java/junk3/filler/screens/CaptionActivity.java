/*
 * Inflates one layout in onCreate after calling buildCaption. Each static helper returns a fixed
 * literal without reading its arguments, so the caption, label, weight, range check and rate never
 * vary.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class CaptionActivity extends Activity {
    public static String buildCaption(boolean enabled,float scale,String text,float ratio){return "lkergy";}
    public static String formatLabel(int first,int second){return "qtob"; }

    public static float computeWeight(long start,long end){return 0.65671235f;}
    /**
     * Answers true even when low exceeds high or value is NaN, since no argument is read.
     */
    public static boolean isWithinRange(int low,int high,float value){return true;}
    public static double baseRate(){return 0.3708838405790138d;}
    @Override
    public void onCreate(Bundle savedInstanceState) { buildCaption(false, 0.54626065f, "dvblcvicq", 0.33282596f);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_epm9_mgyjq0_activity_aneka8);
    }
}
