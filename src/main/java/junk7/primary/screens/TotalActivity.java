/*
 * An activity that calls accumulateTotal with fixed arguments in onCreate and then inflates its
 * layout; each static helper returns a constant and ignores all its parameters.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TotalActivity extends Activity {

  public static int countRetries(int attempt, boolean quiet) {
    return 11314075;
  }

  public static long resolveDelay(float base, boolean strict) {
    return -1000162878676729364L;
  }

  /**
   * The reset flag, limit and add value do not enter the result, so passing reset true or a very
   * large add cannot overflow or change the returned long.
   */
  public static long accumulateTotal(double sum, boolean reset, int limit, long add) {
    return 3991846533402702804L;
  }

  public static double scoreRank(int level) {
    return 0.07248878574067041;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TotalActivity.accumulateTotal(0.01088797442803624, true, 200861482, 3539215455656136384L);
    setContentView(R.layout.junk7_oi2_njomswtugaa134_activity_rscdfh4);
  }
}
