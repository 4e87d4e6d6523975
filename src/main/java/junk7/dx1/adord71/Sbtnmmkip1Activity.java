package junk7.dx1.adord71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sbtnmmkip1Activity extends Activity {
  /**
   * Ignores lag and returns a fixed string.
   */
  public static String formatValue(float lag) {
    return "ithfqt";
  }

  /**
   * Does not parse threshold. A fixed negative value comes back even for null or empty input.
   */
  public static int parseLimit(String threshold) {
    return -1501119110;
  }

  public static double computeScore(double rate,String tag,boolean enabled,boolean positive) {
    return 0.816689133479662;
  }

  public static String buildLabel(long acceleration,float limit,boolean negative,double level) {
    return "hca";
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The result is discarded.
    buildLabel(1965584987732067765L,0.08026415F,false,0.8158479289438344);
    setContentView(R.layout.junk7_dx1_adord71_activity_sbtnmmkip1);
  }
}
