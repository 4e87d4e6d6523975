/*
 * On creation, calls a static bucket method that returns a fixed int for any inputs, then sets the
 * layout. The other static method has an empty body.
 */
package junk8.sd2.kqkfbtboad61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qivfbbig2Activity extends Activity {
  public static void dispatchJob(final long value,final String text,final long otherValue,
      final int number) {
  }

  public static int hashBucket(final long value,final float factor,final long otherValue
      ) {
    return -247668817;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashBucket(4141635786929362283L,0.8510332F,-6604865888751622358L);
    setContentView(R.layout.junk8_sd2_kqkfbtboad61_activity_qivfbbig2);
  }
}
