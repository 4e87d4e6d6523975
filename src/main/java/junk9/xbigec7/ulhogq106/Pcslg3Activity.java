/*
 * Passes a literal to trackProgress in onCreate before setting this screen's layout.
 */
package junk9.xbigec7.ulhogq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pcslg3Activity extends Activity {

  /**
   * The body is empty, so offsetX has no effect.
   */
  public static void trackProgress(double offsetX) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    trackProgress(0.998489289763432);
    setContentView(R.layout.junk9_xbigec7_ulhogq106_activity_pcslg3);
  }
}
