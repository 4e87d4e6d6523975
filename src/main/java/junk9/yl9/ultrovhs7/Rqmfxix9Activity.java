/*
 * Calls scoreTotal with literal arguments and then sets this screen's layout. recordEvent is
 * empty, and the other helpers return constants.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rqmfxix9Activity extends Activity {

  /**
   * Returns one fixed int for any inputs, so large values of animB or scrollSpeed do not change
   * the result.
   */
  public static int scoreTotal(int animA, long animB, String tag, double scrollSpeed) {
    return 2066585373;
  }

  public static void recordEvent(int hasAnim, long direction) {
  }

  public static String tagFor(boolean hasAlbum, String albumElements) {
    return "bkj";
  }

  /**
   * Gives the same float for any newLatestAnim and direction.
   */
  public static float fadeLevel(float newLatestAnim, long direction) {
    return 0.45563513F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scoreTotal(1801740759,-7323336994226974669L,"euykvkhb",0.8074235010048844);
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_rqmfxix9);
  }
}
