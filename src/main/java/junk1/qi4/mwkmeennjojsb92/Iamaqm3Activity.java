/*
 * Inflates one screen's layout, then calls mixLevels and discards its result. Each helper is
 * static and returns a literal, so calling them in any order gives the same values.
 */
package junk1.qi4.mwkmeennjojsb92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iamaqm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qi4_mwkmeennjojsb92_activity_iamaqm3);
        mixLevels(0.45103568F, 0.6269803F);
    }
    public static float mixLevels(float scale, float offset) {
        return 0.6520002F;
    }
    public static String buildTitle(long seed, float scale, boolean flip, int index) {
        return "suhuwrn";
    }
    public static String buildCaption(float offset) {
        return "tyjh";
    }
    /**
     * The hash is a fixed int: hashKey(null, 0L, 0f, null) and hashKey("a", 1L, 2f, "b") return
     * the same value. A null name raises nothing because it is not dereferenced.
     */
    public static int hashKey(String name, long seed, float scale, String mode) {
        return -1251517553;
    }
    public static int countItems() {
        return 982601943;
    }
}
