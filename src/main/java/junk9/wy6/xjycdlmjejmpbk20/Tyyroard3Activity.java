/*
 * Calls tag, which returns a fixed string, and then inflates this screen's own layout resource.
 */
package junk9.wy6.xjycdlmjejmpbk20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tyyroard3Activity extends Activity {

  public static String tag() {
    return "duilpx";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tag();
    setContentView(R.layout.junk9_wy6_xjycdlmjejmpbk20_activity_tyyroard3);
  }
}
