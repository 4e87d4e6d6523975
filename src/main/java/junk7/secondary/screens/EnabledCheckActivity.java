/*
 * An activity that calls isEnabled with fixed arguments in onCreate and then inflates its layout;
 * its three static helpers return constants that do not depend on their parameters.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EnabledCheckActivity extends Activity {

  /**
   * Returns true for every combination of step, tolerance, delta and root, so no argument can make
   * this check report disabled.
   */
  public static boolean isEnabled(int step, float tolerance, long delta, long root) {
    return true;
  }

  public static long loadTimestamp() {
    return -131100574750902542L;
  }

  public static String labelFor(boolean active) {
    return "vcwj";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EnabledCheckActivity.isEnabled(200526911, 0.23837024F, 1449111709993534655L, -2691016142551922066L);
    setContentView(R.layout.junk7_otu7_peiii122_activity_abkyc12);
  }
}
