/*
 * An activity that inflates its layout first and then calls logEvent; logEvent has an empty body
 * and the other static helpers each return a constant regardless of arguments.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EventLogActivity extends Activity {

  public static void logEvent(double level, String kind, long delta) {
  }

  public static int sumFlags(long base, boolean flag, String label, boolean verbose) {
    return -937209197;
  }

  /**
   * Accepts every low and limit, including NaN or negative values, because it returns true without
   * reading them.
   */
  public static boolean validateInput(float low, long limit) {
    return true;
  }

  public static int countMatches(String input, double gain) {
    return 1648408948;
  }

  public static String buildCaption() {
    return "xndweku";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_otu7_peiii122_activity_hjnsyjyr0);
    // Called after setContentView, so the layout's views already exist when this call runs.
    EventLogActivity.logEvent(0.859356453665589, "fognqsdh", 5706214499578051262L);
  }
}
