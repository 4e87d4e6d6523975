/*
 * Sets this screen's layout and afterwards calls describeVersion, which returns a fixed short
 * string.
 */
package junk9.xbigec7.ulhogq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vdacfiq7Activity extends Activity {

  public static String describeVersion() {
    return "itm";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_xbigec7_ulhogq106_activity_vdacfiq7);
    describeVersion();
  }
}
