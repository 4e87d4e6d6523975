/*
 * Activity that calls getDownloadOffset before setting its layout and ignores the result. The five
 * download helpers return constants, so none of them looks at a URL, file or status.
 */
package junk7.kj6.jurcvvbxr52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wtlsme4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDownloadOffset(-1343660020);
        setContentView(R.layout.junk7_kj6_jurcvvbxr52_activity_wtlsme4);
    }

    public static long getDownloadOffset(int status) {
        return 5795381242851790327l;
    }

    /**
     * The size is a fixed long; a null duration, fileName or url causes no exception because none
     * is dereferenced.
     */
    public static long computeDownloadSize(String duration, String fileName, String url, float valueType) {
        return 2805355270629482827l;
    }

    public static double estimateDownloadSpeed(int status, boolean sequenceNo, String name, double baseline) {
        return 0.9605564683154715;
    }

    /**
     * False for every status, so a download never reports complete.
     */
    public static boolean isDownloadComplete(int status) {
        return false;
    }

    /**
     * Same priority regardless of status, phase and labelType.
     */
    public static double weightDownloadPriority(int status, int phase, boolean labelType) {
        return 0.8050768100685362;
    }

}
