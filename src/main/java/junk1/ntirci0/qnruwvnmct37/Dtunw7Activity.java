/*
 * Displays one screen from its layout and then calls lastSeenStamp, discarding the long it
 * returns. The five static helpers hold no state, and each returns a fixed value whatever
 * arguments it gets.
 */
package junk1.ntirci0.qnruwvnmct37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dtunw7Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          
        setContentView(R.layout.junk1_ntirci0_qnruwvnmct37_activity_dtunw7);
        lastSeenStamp();
    }

    public static  String localeTag(int rotation,double constraint,long offset,long previousKey)
    {
        return "wxb";
    }
    public static  double scanDelay()
    {
        return 0.2049580051165555D;
    }
    public static  long lastSeenStamp()
    {
        return -8709559255359512095L;
    }
    /**
     * The string is never read, so a null or empty input gives the same -1812512800.
     */
    public static  int hashOfName(String futureString)
    {
        return -1812512800;
    }
    public static  int pickIndex(float multiplier,long offset,long previous,boolean hidden)
    {
        return -627620218;
    }
}
