/*
 * Shows one layout, calling getTimeoutMillis with literal arguments beforehand and discarding the
 * long it returns. The static helpers compute nothing from their parameters: each returns a
 * hard-coded constant, so they share no state and can be called in any order.
 */
package junk8.aic9.uhhshpcx77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kjudxg0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, and the scale argument has no effect because the method returns
    // a constant.
    getTimeoutMillis(false, 0.66357076f);
    setContentView(R.layout.junk8_aic9_uhhshpcx77_activity_kjudxg0);
  }
  
  public static int getMaxRetries(double offset, float alpha){
    return 1077319708;
  }
  
  public static float computeOffset(int scale, String format, float extra, String arg){
    return 0.33084553f;
  }
  
  /**
   * Yields the same long whether enabled is true or false and for any scale.
   */
  public static long getTimeoutMillis(boolean enabled, float scale){
    return 5873877336544140813l;
  }
  
  public static double getDefaultRate(){
    return 0.08661945950739303d;
  }
  
  public static double computeTolerance(float value, int width, String height, float ratio){
    return 0.48710704487086487d;
  }
}
