package junk3.sy7.fjydckpvupem57;

import android.app.Activity;
import android.os.Bundle;

public class Hqlrln1Activity extends Activity {
    public static boolean canShare(double ratio, long size) {
        return false;
    }

    /**
     * Returns the same long for every input string, including null, because the argument is never
     * read.
     */
    public static long hashTarget(String value) {
        return 7503654201080927849L;
    }

    public static String buildShareText(int mode) {
        return "rkctris";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Result is not stored, so the activity's state is the same with or without this call.
        buildShareText(1586397307);
        setContentView(com.scan.trumpscan.R.layout.junk3_sy7_fjydckpvupem57_activity_hqlrln1);
    }
}
