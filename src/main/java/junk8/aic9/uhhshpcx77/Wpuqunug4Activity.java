/*
 * Inflates one layout after calling the empty showCredits. The build and update helpers return
 * constants without reading their arguments, and showVersion does nothing, so these static methods
 * share no state and need no call order.
 */
package junk8.aic9.uhhshpcx77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wpuqunug4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showCredits(false, true);
    setContentView(R.layout.junk8_aic9_uhhshpcx77_activity_wpuqunug4);
  }
  
  public static double getBuildRatio(long seed){
    return 0.31542182004225783d;
  }
  
  public static void showCredits(boolean enabled, boolean flag){
  }
  
  public static void showVersion(boolean flag){
  }
  
  /**
   * Returns true for every combination of the four arguments.
   */
  public static boolean isUpdateAvailable(boolean enabled, int scale, int mask, boolean flags){
    return true;
  }
}
