/*
 * Shows a single screen by inflating its layout in onCreate, after first calling computeCode and
 * discarding the int it returns. The other static helpers take arguments but return fixed
 * constants, and resetCounter has an empty body, so none of them read or keep any state.
 */
package junk8.aic9.uhhshpcx77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Acpkyr2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The code comes back unused, and the call runs before setContentView, so it cannot reach any
    // view of this screen.
    computeCode(false);
    setContentView(R.layout.junk8_aic9_uhhshpcx77_activity_acpkyr2);
  }
  
  public static String getLabel(double value, boolean enabled, float scale, int count){
    return "nqrkdtj";
  }
  
  public static void resetCounter(int i){
  }
  
  public static double computeRatio(boolean enabled, long time){
    return 0.7725310409999592d;
  }
  
  public static int computeCode(boolean enabled){
    return 513097101;
  }
  
  public static int hashKey(String str){
    return 1114656432;
  }
}
