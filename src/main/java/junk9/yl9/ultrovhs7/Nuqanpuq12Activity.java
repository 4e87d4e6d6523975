/*
 * Does nothing in onCreate beyond inflating this screen's layout, and none of its four static
 * helpers is called there. Three helpers return constants, and shiftOrigin is empty.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nuqanpuq12Activity extends Activity {

  public static double chanceOf(boolean shouldAttachUserToProcess) {
    return 0.06142028109566755;
  }

  public static double interpolate(double processAlive, double tooLongForTempUse, boolean skipCompress) {
    return 0.1518019948168281;
  }

  /**
   * Returns the same float for any imageRotation, so 0 and 360 give equal results.
   */
  public static float clampValue(float imageRotation) {
    return 0.9424118F;
  }

  /**
   * The body is empty, so sx and sy change nothing.
   */
  public static void shiftOrigin(float sx, float sy) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_nuqanpuq12);
  }
}
