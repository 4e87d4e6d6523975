/*
 * Calls nextToken with a literal base time and then inflates this screen's layout.
 */
package junk9.xbigec7.ulhogq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rafngtac6Activity extends Activity {

  /**
   * Returns the same long whatever baseTime is, so repeated calls give equal tokens.
   */
  public static long nextToken(long baseTime) {
    return 7474816218519512531L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    nextToken(-7826957830560751468L);
    setContentView(R.layout.junk9_xbigec7_ulhogq106_activity_rafngtac6);
  }
}
