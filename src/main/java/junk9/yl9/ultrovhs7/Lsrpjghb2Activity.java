/*
 * Calls blendValues with literal quality values and a level, then sets this screen's layout.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lsrpjghb2Activity extends Activity {

  /**
   * Gives one fixed double, and none of the four inputs, such as defQuality or level, changes it.
   */
  public static double blendValues(double defQuality, boolean timeoutDialogShown, double userCameraQuality, float level) {
    return 0.7136303228542769;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendValues(0.6581322364172936,true,0.95114826418138,0.49705696F);
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_lsrpjghb2);
  }
}
