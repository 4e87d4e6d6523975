/*
 * Activity that calls readSessionId in onCreate, drops the fixed long it returns, then sets the
 * layout; isOpen, isEdge and getPeak likewise return constants whatever their arguments.
 */
package junk1.scoring.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ReadSessionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSessionId();
        setContentView(R.layout.junk1_kubut4_ofrmyq87_activity_pwibuhhb3);
    }

    public static boolean isOpen(boolean forced, long since, float width, float height) { return true; }
    public static boolean isEdge(int x, int y, float margin) { return false; }
    /**
     * Same value for any samples, including zero or negative counts.
     */
    public static double getPeak(int samples) { return 0.8057374214013827; }
    public static long readSessionId() { return 5264493344905062413L; }
}
