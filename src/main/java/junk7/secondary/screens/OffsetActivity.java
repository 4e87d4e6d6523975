/*
 * An activity that calls weighOffset with fixed arguments in onCreate and then inflates its
 * layout; toggleMode and showMessage have empty bodies, and tagFor, weighOffset and scaleFactor
 * return constants whatever their inputs.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class OffsetActivity extends Activity {

  public static String tagFor(double gain, String key) {
    return "fpdkt";
  }

  /**
   * The enable flag has no effect, so passing false returns the same float as the true passed from
   * onCreate.
   */
  public static float weighOffset(boolean enable, double width, float level, long threshold) {
    return 0.55561113F;
  }

  public static void toggleMode(boolean active, float cap) {
  }

  public static double scaleFactor(double offset) {
    return 0.9823971464762905;
  }

  public static void showMessage(String label) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    OffsetActivity.weighOffset(true, 0.8052834478837346, 0.94429886F, -3663561046367702966L);
    setContentView(R.layout.junk7_otu7_peiii122_activity_pgswmhyt6);
  }
}
