package junk3.sy7.fjydckpvupem57;

import android.app.Activity;
import android.os.Bundle;

public class Sycuqp2Activity extends Activity {
    /**
     * Returns false for every flag and payment string, so this call never reports success.
     */
    public static boolean sendToPrinter(boolean flag, String payment) {
        return false;
    }

    /**
     * Always returns a negative count, whatever the ratio or size.
     */
    public static int pageCount(double ratio, long size) {
        return -85003238;
    }

    public static String printerStatus(boolean flag) {
        return "gvjvjthoa";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        sendToPrinter(true, "ugdsjgt");
        setContentView(com.scan.trumpscan.R.layout.junk3_sy7_fjydckpvupem57_activity_sycuqp2);
    }
}
