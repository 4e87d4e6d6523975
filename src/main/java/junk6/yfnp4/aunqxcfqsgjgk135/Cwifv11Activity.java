package junk6.yfnp4.aunqxcfqsgjgk135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cwifv11Activity extends Activity {
  /**
   * Every helper here ignores its arguments. Each getter or builder returns a fixed value, and
   * applyLimit does nothing.
   */
  public static float measureGain(boolean enabled,int threshold,String anchor,long total) {
    return 0.3959086F;
  }

  public static String buildTag(int id,float level,int limit,int offset) {
    return "yqd";
  }

  public static String getTitleText() {
    return "mdksel";
  }

  public static void applyLimit(double size,int threshold) {
  }

  public static String getLabel() {
    return "fvwguol";
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // This call does nothing, so the layout below is the only visible effect of onCreate.
    applyLimit(0.633303709184586,1699592500);
    setContentView(R.layout.junk6_yfnp4_aunqxcfqsgjgk135_activity_cwifv11);
  }
}
