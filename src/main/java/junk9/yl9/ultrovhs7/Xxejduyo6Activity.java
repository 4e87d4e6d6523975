/*
 * Calls calcIndex with literal arguments, then inflates this screen's layout.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xxejduyo6Activity extends Activity {

  /**
   * Returns one fixed positive int whatever pinterest, colour and circleBorderLineWidth are.
   */
  public static int calcIndex(long pinterest, int colour, double circleBorderLineWidth) {
    return 735032902;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calcIndex(830771363323009846L,1322120397,0.7828395336658067);
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_xxejduyo6);
  }
}
