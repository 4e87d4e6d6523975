/*
 * Sets a fixed layout and then asks shareAllowed, which answers true for every input. The channel
 * helper returns a constant string, and shareNotify does nothing with its text.
 */
package junk6.pg2.orbgoiee59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ktukqhcfy2Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk6_pg2_orbgoiee59_activity_ktukqhcfy2);
        shareAllowed("nglxe",3496023273696403000L,193651187,"obpipfs");
    }

    /**
     * A null tag or seed still yields true.
     */
    public static boolean shareAllowed(String tag,long level,int priority,String seed){
        return true;
    }

    public static String shareChannel(float level,long priority,int seed){
        return "ikennru";
    }

    public static void shareNotify(String text){
        //no action
    }
}
