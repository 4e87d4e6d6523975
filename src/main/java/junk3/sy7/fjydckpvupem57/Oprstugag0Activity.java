package junk3.sy7.fjydckpvupem57;

import android.app.Activity;
import android.os.Bundle;

public class Oprstugag0Activity extends Activity {
    public static long estimateExportBytes(int ratio, boolean flag, int quality) {
        return -3289022286547161177L;
    }

    public static long exportTimestamp(double ratio) {
        return 5827617592247388356L;
    }

    public static String buildExportName(String error, String suffix, long type) {
        return "cpcocaf";
    }

    /**
     * Always false, so any caller that gates on this check would treat every path as invalid.
     */
    public static boolean validateExportPath(String reader, int startTime, long endTime, long flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(com.scan.trumpscan.R.layout.junk3_sy7_fjydckpvupem57_activity_oprstugag0);
        // Unlike the sibling activities, this check runs after setContentView, but because it
        // returns true without reading its arguments the order does not matter.
        isExportReady(0.6793743723350313, 0.701171F, 0.9529965F);
    }

    public static boolean isExportReady(double ratio, float threshold, float progressStep) {
        return true;
    }
}
