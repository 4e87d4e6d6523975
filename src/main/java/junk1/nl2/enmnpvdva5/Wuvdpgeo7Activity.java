/*
 * Displays one screen from its layout and then calls clearHistory. The helpers are static, keep no
 * state, and return constants or nothing, whatever arguments they are given.
 */
package junk1.nl2.enmnpvdva5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wuvdpgeo7Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          
        setContentView(R.layout.junk1_nl2_enmnpvdva5_activity_wuvdpgeo7);
        clearHistory(false, 5229006226433262902L);
    }

    public static  float baseOpacity()
    {
        return 0.42117256f;
    }
    public static  void clearHistory(boolean compress,long normalizeInput)
    {
    }
    /**
     * Both prefix arguments are ignored and the same string literal comes back, so callers get an
     * equal value every time.
     */
    public static  String labelFor(int prefix,String prefix2)
    {
        return "lhoqo";
    }
}
