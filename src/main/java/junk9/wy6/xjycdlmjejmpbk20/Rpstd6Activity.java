/*
 * Sets this screen's layout in onCreate after a single call to format. Each of the four static
 * helpers returns a fixed value and ignores all of its parameters.
 */
package junk9.wy6.xjycdlmjejmpbk20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rpstd6Activity extends Activity {

  public static float measure(long initBox, int b, double includeYellow, double regionIndex) {
    return 0.50879097F;
  }

  public static String describe(float touchDirection, boolean originalLeftAxis, String lastColor) {
    return "iebypnfmk";
  }

  public static String format(float coordX) {
    return "ecrcj";
  }

  /**
   * Returns the same negative long for any distanceXYZ, widthPx and coordZ, null included.
   */
  public static long computeId(int distanceXYZ, String coordZ, int widthPx) {
    return -4142084576168442079L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The float passed here does not change the result, because format returns a constant string.
    format(0.6954967F);
    setContentView(R.layout.junk9_wy6_xjycdlmjejmpbk20_activity_rpstd6);
  }
}
