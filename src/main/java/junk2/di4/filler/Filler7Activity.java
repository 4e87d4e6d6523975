/*
 * Calls coefOf in onCreate, then inflates one fixed layout; dimFrame and clearBuffer have empty
 * bodies and coefOf returns a literal, so none of them changes any state.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coefOf(0.12294847F, -381014271, "biebeh");
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_qyjxe7);
    }
    public static void dimFrame(float rate){
        }
    public static double coefOf(float bias, int suffix, String input){
        double result2 = 0.3226488642788844;return result2;}
    public static void clearBuffer(){
        }
    }
