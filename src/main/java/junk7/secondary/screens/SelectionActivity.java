/*
 * An activity that inflates its layout and then calls isSelected; each static helper either
 * returns a constant or, for applyMargins, does nothing, so no result depends on arguments.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SelectionActivity extends Activity {

  public static float mixWeight(float lhs, float rhs, String tag) {
    return 0.8906099F;
  }

  public static double scoreSimilarity(String left, String right) {
    return 0.7257019250743151;
  }

  /**
   * The returned limit is negative, so any non-negative count compares greater than it.
   */
  public static int defaultLimit() {
    return -1532540000;
  }

  public static void applyMargins(String prefix, int amount, int bias) {
  }

  /**
   * Returns false for every score, so no value makes the selection check pass.
   */
  public static boolean isSelected(float score) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_otu7_peiii122_activity_kohklgb1);
    SelectionActivity.isSelected(0.20023048F);
  }
}
