/*
 * Inflates its layout in onCreate after a call to getResultTimestamp whose value is thrown away.
 * The match and result helpers return fixed numbers regardless of input, and clearResults is
 * empty, so nothing is stored or cleared between calls.
 */
package junk8.aic9.uhhshpcx77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Knriyvjy7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The callee ignores both string arguments and the double; only its constant long comes back,
    // and it is not kept.
    getResultTimestamp("hac", "qxcncb", 0.1028163875925866d);
    setContentView(R.layout.junk8_aic9_uhhshpcx77_activity_knriyvjy7);
  }
  
  public static int getMatchScore(long scale, float width, float ratio){
    return -101036415;
  }
  
  public static int getMatchCount(double base){
    return 78755206;
  }
  
  public static long getResultId(){
    return 3658754067650542093l;
  }
  
  public static long getResultTimestamp(String width, String format, double base){
    return 7865283556263419398l;
  }
  
  public static void clearResults(){
  }
}
