/*
 * An activity whose onCreate calls isReady with fixed arguments before inflating its layout; each
 * static helper returns a constant that does not depend on its parameters.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ReadyCheckActivity extends Activity {

  public static long computeSeed(int key, long delta) {
    return -1156897348371948512L;
  }

  public static float scaleValue(int key, boolean flag, float low, float high) {
    return 0.34901845F;
  }

  public static String buildLabel(int index, long code) {
    return "wmmpv";
  }

  public static float measureRatio(long value, int seed, boolean flag, double delta) {
    return 0.4849652F;
  }

  /**
   * Returns true for every flag and score, including NaN, so no input makes this check report not
   * ready.
   */
  public static boolean isReady(int flag, float score) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The boolean result is not stored, so the layout is set whatever the readiness answer.
    ReadyCheckActivity.isReady(1257948994, 0.026783347F);
    setContentView(R.layout.junk7_oi2_njomswtugaa134_activity_cbxbqpncf7);
  }
}
