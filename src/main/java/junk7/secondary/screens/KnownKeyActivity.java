/*
 * An activity that calls isKnownKey in onCreate before inflating its layout; its static helpers
 * return fixed answers, with isKnownKey and isInRange always true and matchesPattern always false.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class KnownKeyActivity extends Activity {

  public static boolean matchesPattern(String value, String pattern, float limit, double delta) {
    return false;
  }

  public static void updateGauge(double baseline, float delta) {
  }

  /**
   * Any key, including null, counts as known because the argument is never read.
   */
  public static boolean isKnownKey(String key) {
    return true;
  }

  public static String titleText() {
    return "svjwgufy";
  }

  /**
   * Neither base nor cap is compared with key, so a key above cap still reports in range.
   */
  public static boolean isInRange(double key, String label, double base, double cap) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    KnownKeyActivity.isKnownKey("gyhnbnb");
    setContentView(R.layout.junk7_otu7_peiii122_activity_hyusc8);
  }
}
