/*
 * An activity whose onCreate only inflates its layout; summaryLabel returns a fixed string and
 * rateInput returns a fixed float for any key, reset flag or seed.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SummaryActivity extends Activity {

  public static String summaryLabel() {
    return "ocao";
  }

  public static float rateInput(String key, boolean reset, int seed) {
    return 0.6467952F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_otu7_peiii122_activity_nijyx5);
  }
}
