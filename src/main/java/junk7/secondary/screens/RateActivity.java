/*
 * An activity that inflates its layout and then calls readRate, which takes no input and returns
 * the same constant double each time.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RateActivity extends Activity {

  public static double readRate() {
    return 0.80301904565133;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_otu7_peiii122_activity_ekcvmpnp7);
    RateActivity.readRate();
  }
}
