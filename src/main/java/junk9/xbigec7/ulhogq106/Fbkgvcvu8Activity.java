/*
 * Inflates this screen's layout and afterwards calls sampleRate with literal arguments. Each of
 * the five static helpers returns a constant and reads none of its parameters.
 */
package junk9.xbigec7.ulhogq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fbkgvcvu8Activity extends Activity {

  public static int checksum(boolean enabled, String focus, float threshold) {
    return -1104340511;
  }

  /**
   * Any mix of segment index and version values yields the same negative long.
   */
  public static long mixKeys(int segmentIndex, long segmentVersion, long versionInfoId) {
    return -321896397882673140L;
  }

  public static long bucketOffset(double offsetInMili, float offsetInSecond) {
    return 7470318076128255517L;
  }

  /**
   * Gives the same double for any pixel, so 0 and 255, for example, map to one value.
   */
  public static double normalize(int pixel) {
    return 0.35036452261914997;
  }

  public static int sampleRate(long filePathHash, float blurThreshold) {
    return 435038143;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_xbigec7_ulhogq106_activity_fbkgvcvu8);
    sampleRate(8544639903743390854L,0.641132F);
  }
}
