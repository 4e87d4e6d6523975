/*
 * An activity that calls selectSlot with fixed arguments in onCreate and then inflates its layout;
 * quantize, clampIndex and selectSlot return int constants and computeBias a float constant,
 * ignoring their inputs, while updateHighlight does nothing.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SlotActivity extends Activity {

  public static int quantize(float limit) {
    return 1648687477;
  }

  public static float computeBias(long base, float scale, double delta, double range) {
    return 0.4563344F;
  }

  /**
   * The returned value is not derived from index, so it does not stay within any range the caller
   * passes.
   */
  public static int clampIndex(int index, double decay) {
    return 330636775;
  }

  public static void updateHighlight(float tolerance, boolean selected) {
  }

  /**
   * Neither flag nor reset changes the result; the same negative int comes back for any threshold.
   */
  public static int selectSlot(long threshold, boolean flag, boolean reset) {
    return -1671131527;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SlotActivity.selectSlot(-6741534249962864275L, true, true);
    setContentView(R.layout.junk7_otu7_peiii122_activity_uqoyltmwd11);
  }
}
