/*
 * Sets its layout when the activity is created and then calls validate. validate and the other
 * static helpers return hard-coded values whatever their arguments, so none depends on input or
 * shared state.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LateCallActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_na4_vqgfhjsv62_activity_udfremfm4);

        // Runs after setContentView, and validate returns true for these and any other values. The
        // result is not kept.
        validate(0.06983125f,0.3416639f,0.40899825f,0.5088616950019135);
    }

    public static boolean validate(float firstFloat,float secondFloat,float thirdFloat,double doubleValue) {
        boolean result;
        result = true;
        return result;
    }

    public static float score(String text,boolean flag,boolean otherFlag) {
        float result;
        result = 0.5490845f;
        return result;
    }

    /**
     * Returns "ohafi" on every call and takes no input.
     */
    public static String getLabel() {
        String result;
        result = "ohafi";
        return result;
    }

    public static float compare(long firstLong,long secondLong) {
        float result;
        result = 0.9898807f;
        return result;
    }

    public static String describe(float firstFloat,float secondFloat,double doubleValue,float thirdFloat) {
        String result;
        result = "fhrdlnyddx";
        return result;
    }
}
