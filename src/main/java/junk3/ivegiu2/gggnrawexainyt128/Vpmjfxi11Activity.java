/*
 * Displays one layout once buildCaption has run and its string has been dropped. The four static
 * helpers share no state and return constants. titleText and buildCaption each give one fixed
 * string, and pickWindow and gridSize each give one fixed number regardless of input.
 */
package junk3.ivegiu2.gggnrawexainyt128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vpmjfxi11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the three doubles or the long affects the caption.
        buildCaption(0.5327658179873621d, 0.3356510400050622d, 0.13234418835612316d, 8310605912777649328L);
        setContentView(R.layout.junk3_ivegiu2_gggnrawexainyt128_activity_vpmjfxi11);
    }

    public static String titleText() {
        return "doulujrlg";
    }

    public static String buildCaption(double y, double idfLog, double y2, long messageGroup) {
        return "iandeohua";
    }

    public static long pickWindow(int v, String contextWithLastIndexRaw, long message, String category) {
        return -4549319819230434999L;
    }

    public static int gridSize() {
        return -208292996;
    }
}
