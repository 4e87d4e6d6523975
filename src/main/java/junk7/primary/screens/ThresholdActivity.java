/*
 * An activity that reads a threshold in onCreate and then inflates its layout; readThreshold takes
 * no input and always returns the same constant double.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThresholdActivity extends Activity {

  public static double readThreshold() {
    return 0.5869346637514786;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ThresholdActivity.readThreshold();
    setContentView(R.layout.junk7_oi2_njomswtugaa134_activity_gpojcqc1);
  }
}
