/*
 * Inflates this screen's layout in onCreate after calling getRatio. Each of the three static
 * helpers returns a fixed constant and reads none of its arguments.
 */
package junk9.wy6.xjycdlmjejmpbk20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Omfjmqhpj1Activity extends Activity {

  public static double getRatio() {
    return 0.8857041033617822;
  }

  public static String label() {
    return "uypevitnyg";
  }

  /**
   * Returns the same float for any hueActual, null included.
   */
  public static float scaleFactor(String hueActual) {
    return 0.8406547F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRatio();
    setContentView(R.layout.junk9_wy6_xjycdlmjejmpbk20_activity_omfjmqhpj1);
  }
}
