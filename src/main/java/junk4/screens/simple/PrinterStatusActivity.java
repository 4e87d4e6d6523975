/*
 * Queries isPrinterOnline before setting its layout and discards the answer, which is always
 * false, so creation does not depend on any printer state.
 */
package junk4.screens.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PrinterStatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrinterOnline();
        setContentView(R.layout.junk4_iw4_hyxpucchtepcx3_activity_prggwhnch2);
    }

    public static boolean isPrinterOnline() {
        return false;
    }
}
