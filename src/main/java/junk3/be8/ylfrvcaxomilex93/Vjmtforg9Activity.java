/*
 * Calls searchRelevance during creation and discards its result before inflating the layout. Each
 * of the three search helpers returns one constant, so searchHitCount yields 1059314405 whatever z
 * is, null included.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vjmtforg9Activity extends Activity {

    public static int searchHitCount(boolean x, double y, String z, double w) {
        return 1059314405;
    }

    public static String searchQueryLabel(int x) {
        return "nqosqaf";
    }

    public static float searchRelevance(long x, int y) {
        return 0.5758629f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchRelevance(5160337292013316007L, 1560040739);
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_vjmtforg9);
    }
}
