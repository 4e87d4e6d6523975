/*
 * Calls logoutTimeout and then sets a fixed layout. Both logout helpers return constants, so the
 * timeout is the same on every call and logoutMessage ignores its three longs.
 */
package junk6.pl1.vupiht39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wjtexrkku3Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        logoutTimeout();
        setContentView(R.layout.junk6_pl1_vupiht39_activity_wjtexrkku3);
    }

    public static String logoutMessage(long seed,long begin,long count){
        return "gxs";
    }

    public static long logoutTimeout(){
        return 1105338279459545325L;
    }

}
