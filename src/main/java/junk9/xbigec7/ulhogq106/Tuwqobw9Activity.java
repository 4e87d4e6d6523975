/*
 * Calls the empty flush method and then sets this screen's layout resource.
 */
package junk9.xbigec7.ulhogq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tuwqobw9Activity extends Activity {

  public static void flush() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    flush();
    setContentView(R.layout.junk9_xbigec7_ulhogq106_activity_tuwqobw9);
  }
}
