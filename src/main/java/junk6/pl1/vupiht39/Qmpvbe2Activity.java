/*
 * Calls noticeText before showing a fixed layout on creation. The notice helpers return constant
 * strings or a constant int and never read their parameters, so text, footer and title stay the
 * same on every call.
 */
package junk6.pl1.vupiht39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qmpvbe2Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        noticeText(-2598297219495898996L,0.081660986f,2709146209463245475L);
        setContentView(R.layout.junk6_pl1_vupiht39_activity_qmpvbe2);
    }

    public static String noticeText(long level,float score,long seed){
        return "mfquajoqe";
    }

    public static String noticeFooter(){
        return "ltmqocjrkr";
    }

    public static String noticeTitle(double level,boolean score,String tag,String seed){
        return "xltcfskwpq";
    }

    public static int noticeLevel(float level,long score){
        return 1149271593;
    }

}
