/*
 * Shows one screen whose onCreate calls buildHeader and then inflates the layout, ignoring the
 * returned string. buildHeader returns the same string whatever title, width or flag it receives,
 * since it reads no parameter. findIndex, timeSpan and labelRow likewise return fixed values for
 * any input.
 */
package junk3.diiv0.jhugdjnkif95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nuucaju3Activity extends Activity {
    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildHeader("fgh", 0.7981396F, true);
        setContentView(R.layout.junk3_diiv0_jhugdjnkif95_activity_nuucaju3);
    }
    public static int findIndex(int a, int b, String str){
        return 736318405;
    }

    public static long timeSpan(float left, String id, String handleGroup, float codecVideoInfoPatterns){
        return -1578630336947661660L;
    }

    public static String labelRow(int row, long timestamp, int depth){
        return "jeswecw";
    }

    public static String buildHeader(String title, float width, boolean enabledUseFlagKeys){
        return "pctyokbb";
    }
}
