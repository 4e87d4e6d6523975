/*
 * An activity that calls computeDeadline in onCreate before inflating its layout; computeDeadline
 * returns one fixed long for any amount or stage, including a null stage, and recordSample has an
 * empty body.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DeadlineActivity extends Activity {

  public static void recordSample(double weight, String label, boolean flag, float factor) {
  }

  public static long computeDeadline(double amount, String stage) {
    return -9068382693146408706L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DeadlineActivity.computeDeadline(0.643748299534898, "rotg");
    setContentView(R.layout.junk7_otu7_peiii122_activity_ndedi4);
  }
}
