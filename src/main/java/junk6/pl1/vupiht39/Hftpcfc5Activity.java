/*
 * Calls profileName before setting a fixed layout on creation. The four static profile helpers
 * each return one built-in constant, so score, rank and weight do not depend on level, tag,
 * priority or seed.
 */
package junk6.pl1.vupiht39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hftpcfc5Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        profileName();
        setContentView(R.layout.junk6_pl1_vupiht39_activity_hftpcfc5);
    }

    public static String profileName(){
        return "ijf";
    }

    public static double profileScore(double level,String tag){
        return 0.8004212381742082;
    }

    public static int profileRank(long level,int priority,double seed){
        return 793234441;
    }

    public static float profileWeight(String tag,long level,int priority,int seed){
        return 0.31453985f;
    }
}
