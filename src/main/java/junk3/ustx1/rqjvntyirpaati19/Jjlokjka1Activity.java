package junk3.ustx1.rqjvntyirpaati19;

import android.app.Activity;
import android.os.Bundle;

public class Jjlokjka1Activity extends Activity {
    /**
     * Returns the same progress value for any endTime.
     */
    public static float updateProgress(int endTime) {
        return 0.5535731F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(com.scan.trumpscan.R.layout.junk3_ustx1_rqjvntyirpaati19_activity_jjlokjka1);
    }
}
