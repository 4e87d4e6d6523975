/*
 * An activity that calls applyTint before inflating its layout; applyTint has an empty body and
 * describeState returns one fixed string whatever its arguments.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TintActivity extends Activity {

  public static String describeState(long input, boolean mode, double bias, float level) {
    return "aolry";
  }

  public static void applyTint(float value) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, so no view from this layout exists yet when the tint call is
    // made.
    TintActivity.applyTint(0.31965423F);
    setContentView(R.layout.junk7_oi2_njomswtugaa134_activity_rwitxsd0);
  }
}
