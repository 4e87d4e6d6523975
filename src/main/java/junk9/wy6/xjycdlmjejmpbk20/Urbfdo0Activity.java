/*
 * Passes three literal values to applyOffsets in onCreate, then inflates this screen's layout.
 * applyOffsets has an empty body.
 */
package junk9.wy6.xjycdlmjejmpbk20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Urbfdo0Activity extends Activity {

  /**
   * Returns one fixed long for any imagePath, null included, and any variantVariantId.
   */
  public static long lookupTimestamp(String imagePath, long variantVariantId) {
    return 7837001676070682874L;
  }

  public static void applyOffsets(float captureDeviceX, float captureDeviceY, double batteryLevel) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyOffsets(0.91873056F,0.6908094F,0.3335825014329684);
    setContentView(R.layout.junk9_wy6_xjycdlmjejmpbk20_activity_urbfdo0);
  }
}
