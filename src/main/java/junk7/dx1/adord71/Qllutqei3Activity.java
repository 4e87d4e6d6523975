package junk7.dx1.adord71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qllutqei3Activity extends Activity {
  /**
   * computeSpan and measureRatio ignore their arguments and return constants.
   */
  public static double computeSpan(float score,int stage,long delay) {
    return 0.5839512830726311;
  }

  public static double getAnchor() {
    return 0.1502062190333917;
  }

  /**
   * The body is empty.
   */
  public static void resetTimer(float delay,boolean enabled,long end) {
  }

  public static String getHint() {
    return "ektev";
  }

  public static double measureRatio(String stageName,float level,String category) {
    return 0.47155046754080354;
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The result is unused and has no effect on the layout that follows.
    measureRatio("novlentpo",0.8606749F,"upjejurngx");
    setContentView(R.layout.junk7_dx1_adord71_activity_qllutqei3);
  }
}
