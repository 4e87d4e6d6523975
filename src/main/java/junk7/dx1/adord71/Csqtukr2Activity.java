package junk7.dx1.adord71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Csqtukr2Activity extends Activity {
  /**
   * Returns a constant delay and touches no state.
   */
  public static long getDelay() {
    return 238897624862427717L;
  }

  public static float computeBlend(float measured,boolean positive,String payload,String details) {
    return 0.52709574F;
  }

  /**
   * Always true, so any branch on it takes one path.
   */
  public static boolean isEnabled() {
    return true;
  }

  public static float getGain() {
    return 0.8816199F;
  }

  /**
   * The body is empty.
   */
  public static void applyOffset(double realH,float currentAngle,String exp1) {
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The result is discarded.
    getDelay();
    setContentView(R.layout.junk7_dx1_adord71_activity_csqtukr2);
  }
}
