/*
 * An activity that calls calculateWeight with fixed long and double arguments in onCreate, then
 * inflates its layout; calculateWeight, estimateFactor and adjustLevel each return a constant
 * regardless of input.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class WeightActivity extends Activity {

  /**
   * No arithmetic is done on base, offset or mask, so extreme longs such as those passed from
   * onCreate cannot overflow here.
   */
  public static float calculateWeight(long base, long offset, double gain, long mask) {
    return 0.3196609F;
  }

  public static double estimateFactor(boolean useBias) {
    return 0.9632596869433723;
  }

  public static float adjustLevel(int code, float input, float bias) {
    return 0.5369033F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WeightActivity.calculateWeight(-3090335289374932333L, 5404472050989621727L, 0.4570340740222574, -5145681882374973090L);
    setContentView(R.layout.junk7_oi2_njomswtugaa134_activity_fkhde2);
  }
}
