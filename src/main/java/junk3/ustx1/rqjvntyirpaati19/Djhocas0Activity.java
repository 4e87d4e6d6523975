package junk3.ustx1.rqjvntyirpaati19;

import android.app.Activity;
import android.os.Bundle;

public class Djhocas0Activity extends Activity {
    public static int themeAccent(boolean flag, float threshold) {
        return 840055860;
    }

    /**
     * Returns the same contrast for any position, start time and threshold.
     */
    public static double themeContrast(long position, int startTime, float threshold) {
        return 0.542828598876729;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned int is dropped, so the accent does not reach any view.
        themeAccent(true, 0.82527244F);
        setContentView(com.scan.trumpscan.R.layout.junk3_ustx1_rqjvntyirpaati19_activity_djhocas0);
    }
}
