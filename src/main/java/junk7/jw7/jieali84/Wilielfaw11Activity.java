/*
 * Activity that inflates its layout and then calls scoreSearchMatch with literal values,
 * discarding the score.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wilielfaw11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jw7_jieali84_activity_wilielfaw11);
				scoreSearchMatch(true,762950232,0.5210715442696228,"rhef");		
    }

    /**
     * Returns a fixed double between zero and one for any book, score, pageCount or author,
     * including a null author.
     */
    public static double scoreSearchMatch(boolean book, int score, double pageCount, String author) {
        return 0.2748247468959194;
    }

}
