/*
 * An activity that calls hashTriple on three fixed strings in onCreate and then inflates its
 * layout; each static helper returns a constant, with hasPendingWork always false.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TripleHashActivity extends Activity {

  /**
   * The three strings are never read, so reordering them or passing null gives the same long.
   */
  public static long hashTriple(String left, String center, String right) {
    return -9025989551998382383L;
  }

  public static int rankCandidates(double scale, String label, String mode, float cap) {
    return 1430428145;
  }

  public static boolean hasPendingWork() {
    return false;
  }

  public static String buildHeader() {
    return "qeocpvgcq";
  }

  public static int pickPriority(boolean flag, boolean verbose, double base) {
    return -1628146591;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TripleHashActivity.hashTriple("pdpstjg", "bgvblmeium", "row");
    setContentView(R.layout.junk7_otu7_peiii122_activity_yhfpeec3);
  }
}
