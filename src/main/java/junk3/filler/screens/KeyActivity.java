/*
 * Displays one layout after calling buildKey. buildKey yields the same string for any numbers or
 * prefix, and shouldRetry and checkStatus both answer false.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class KeyActivity extends Activity {
    public static String buildKey(int first,int second,String prefix){return "rkqko";}

    public static boolean shouldRetry(String reason,boolean forced){return false;}
    public static boolean checkStatus(boolean strict,String name){return false;}
    @Override
    public void onCreate(Bundle savedInstanceState) { buildKey(1589245561, -2136439654, "aviatyftrc");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_epm9_mgyjq0_activity_klcimmtv6);
    }
}
