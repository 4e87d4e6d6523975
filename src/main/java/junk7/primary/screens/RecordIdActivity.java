/*
 * An activity that computes a record id from fixed arguments in onCreate and then inflates its
 * layout; buildRecordId returns one constant for any input and flushBuffer does nothing.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RecordIdActivity extends Activity {

  public static void flushBuffer(long seed) {
  }

  public static long buildRecordId(int seed, String label, double scale, long offset) {
    return -1640057286023723593L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The id is computed before setContentView and not kept, so the same layout is shown whatever
    // it returns.
    RecordIdActivity.buildRecordId(-1968407107, "pyxxkvvh", 0.6142982952624102, 3248894165211777085L);
    setContentView(R.layout.junk7_oi2_njomswtugaa134_activity_vyfvjlt5);
  }
}
