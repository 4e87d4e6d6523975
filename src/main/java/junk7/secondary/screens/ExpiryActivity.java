/*
 * An activity that calls isExpired before inflating its layout; every static helper returns a
 * fixed value, and isExpired and shouldRetry both return false for all inputs.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ExpiryActivity extends Activity {

  public static String formatDuration(long scale) {
    return "ousbivppf";
  }

  /**
   * No amount, whether zero, negative or NaN, makes this report expiry, since the argument is
   * never read.
   */
  public static boolean isExpired(double amount) {
    return false;
  }

  public static boolean shouldRetry(long size, String name, int index) {
    return false;
  }

  public static String formatPercent(double ratio) {
    return "opvtpbit";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ExpiryActivity.isExpired(0.7599254270978324);
    setContentView(R.layout.junk7_otu7_peiii122_activity_klsvb13);
  }
}
