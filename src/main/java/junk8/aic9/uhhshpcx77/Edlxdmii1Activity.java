/*
 * Inflates one layout in onCreate after calling the empty prepareView. The remaining static
 * methods return fixed float and double constants and never read their inputs, so their results do
 * not depend on arguments or on the order of calls.
 */
package junk8.aic9.uhhshpcx77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Edlxdmii1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // prepareView has no body, so running it before setContentView has no side effect.
    prepareView();
    setContentView(R.layout.junk8_aic9_uhhshpcx77_activity_edlxdmii1);
  }
  
  public static float getThreshold(){
    return 0.5158893f;
  }
  
  public static float scaleFactor(int flags, float density){
    return 0.40303755f;
  }
  
  public static double computeWeight(long seed, double base, float jitter){
    return 0.09234908980001066d;
  }
  
  public static void prepareView(){
  }
}
