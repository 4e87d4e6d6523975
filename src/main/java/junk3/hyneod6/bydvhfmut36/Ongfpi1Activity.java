/*
 * Sets a single content layout after calling blendValues and dropping its double result. The four
 * static helpers keep no state, never call one another and each return the same constant for all
 * inputs. So checkFlag reports false even when threshold or the other arguments change.
 */
package junk3.hyneod6.bydvhfmut36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ongfpi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order against setContentView does not matter here because the result is ignored.
        blendValues(0.19083038126693586d, 0.10281108581931875d);
        setContentView(R.layout.junk3_hyneod6_bydvhfmut36_activity_ongfpi1);
    }

    public static float weightFactor(float bottom, double animationNonce) {
        return 0.57568145f;
    }

    public static double blendValues(double width, double relativeX) {
        return 0.5321723350863526d;
    }

    public static int quantize(double formattedSizeWithZero, double x, int promptCode, double scale) {
        return -989157325;
    }

    public static boolean checkFlag(boolean lastTimeRaw, String rawDefinition, float glintSerial, double threshold) {
        return false;
    }
}
