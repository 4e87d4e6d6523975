/*
 * Calls deleteThreshold before setting a fixed layout on creation. The three delete helpers return
 * constants, so threshold, reason and ratio do not depend on begin, count, seed, level, tag or
 * priority.
 */
package junk6.pl1.vupiht39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xnrfmvm0Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        deleteThreshold(true,0.2667642113408687,0.5944834567822415);
        setContentView(R.layout.junk6_pl1_vupiht39_activity_xnrfmvm0);
    }

    /**
     * The arguments passed in onCreate, true, 0.2667642113408687 and 0.5944834567822415, still
     * give 0.5337952876086841.
     */
    public static double deleteThreshold(boolean begin,double count,double seed){
        return 0.5337952876086841;
    }

    public static String deleteReason(long level,double seed,long begin,int count){
        return "bolrhcutpi";
    }

    public static double deleteRatio(float level,double seed,String tag,int priority){
        return 0.9248966594328665;
    }

}
