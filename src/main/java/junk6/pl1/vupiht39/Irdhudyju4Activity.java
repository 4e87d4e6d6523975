/*
 * Checks isProfileVisible, which is true for all inputs, then sets a fixed layout. profileLevel
 * returns the same int for any level.
 */
package junk6.pl1.vupiht39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Irdhudyju4Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isProfileVisible(0.9247916605516151,0.004057301110827249);
        setContentView(R.layout.junk6_pl1_vupiht39_activity_irdhudyju4);
    }

    /**
     * NaN arguments still give true.
     */
    public static boolean isProfileVisible(double level,double score){
        return true;
    }

    public static int profileLevel(float level){
        return 1804892127;
    }
}
