package junk7.dx1.adord71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qgambdyu5Activity extends Activity {
  /**
   * Ignores its inputs and returns a fixed score.
   */
  public static float evaluateScore(String tag,boolean negative,boolean verbose) {
    return 0.4176554F;
  }

  /**
   * previous is not used, so the result is the same every time.
   */
  public static float adjustLevel(float previous,boolean touched) {
    return 0.9860529F;
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The result is discarded.
    evaluateScore("cjajjglicq",false,true);
    setContentView(R.layout.junk7_dx1_adord71_activity_qgambdyu5);
  }
}
