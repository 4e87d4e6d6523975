/*
 * Inflates a fixed layout on creation after calling a counter reset whose body is empty; the
 * remaining helpers either do nothing or return a constant.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hdpreundp11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(637502277843862813L);
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_hdpreundp11);
    }

    public static void resetCounter(long base) {}

    public static void flushBuffer() {}

    /**
     * Accepts every input, returning true whatever the tag, flag, user or count, a null tag
     * included.
     */
    public static boolean validateInput(String tag, boolean enabled, int user, long count) {
        return true;
    }
}
