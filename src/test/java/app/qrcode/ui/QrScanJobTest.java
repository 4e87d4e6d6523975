/*
 * Runs a QR scan end to end under Robolectric, from the grid's QR tile through the QR page, the
 * scanner, the result screen and its save/copy dialog. Each screen is built from the Intent its
 * starter recorded, and results between screens are handed back by hand with receiveResult, since
 * built activities do not pass results to each other. Ads are on for the whole test, so the copy
 * goes through the dialog. The second scan entry click checks that the first scan used up the
 * day's free one.
 */
package app.qrcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.maning.mlkitscanner.scan.ui.ScanPreviewActivity;
import com.scan.trumpscan.R;

import app.history.IdentifyJobs;
import app.history.QrCodeResultActivity;
import app.scanner.identify.ui.identify.dialog.IdentifyTipDialog;
import app.scanner.identify.ui.identify.dialog.SaveCopyDialog;
import app.scan.identify.module.identify.fragment.IdentifyFragment;
import qrutil.ActivityUtils2;

/**
 * QR scan from the tool grid's QR tile: the QR page's scan entry opens the scanner (the day's free
 * scan), a picture of a code picked from its album is decoded, the result screen shows the text and
 * copies it once the save/copy dialog's reward video has played; the day's second scan opens the tip first.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanJobTest {

    /**
     * JUnit runs this even when the test fails, so the AdsOn.on in the test does not reach later
     * tests.
     */
    @org.junit.After
    public void adsOff() throws Exception {
        ads.AdsOn.off();
    }

    @Test
    public void pickedCodeIsDecodedShownAndCopied() throws Exception {
        Application app = IdentifyJobs.start();
        // Ads are switched on after the app starts and before the grid is hosted.
        ads.AdsOn.on();
        IdentifyFragment grid = IdentifyFragment.newInstance(2, "1", false);
        IdentifyJobs.host(grid);
        IdentifyJobs.clickRow(grid.getView().findViewById(R.id.rv_content), app.getString(R.string.pub_identify_qr_code_identify));
        GenerateQrCodeIndexActivity qrPage = Robolectric.buildActivity(GenerateQrCodeIndexActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        IdentifyJobs.settle();

        qrPage.findViewById(R.id.ll_scan_qr_code).performClick();
        Intent scan = shadowOf(qrPage).getNextStartedActivity();
        // With the day's free scan unused, the scan entry opens the scanner directly rather than
        // the tip.
        assertEquals(ScanPreviewActivity.class.getName(), scan.getComponent().getClassName());
        ScanPreviewActivity scanner = Robolectric.buildActivity(ScanPreviewActivity.class, scan).setup().get();
        // The album button is found by its label, searching the whole window.
        findButton(scanner.getWindow().getDecorView(), "Album").performClick();
        // The Intent given back as the album's answer carries a picture of a code made by
        // ActivityUtils2.createQrBitmap and written into the scanner's cache directory.
        Intent code = IdentifyJobs.picked(ActivityUtils2.createQrBitmap("https://example.org/trumpscan"),
                scanner.getCacheDir(), "code.png");
        // Delivers the picture as the result of the pick the scanner started.
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivity(), Activity.RESULT_OK, code);

        // The result screen is started by the QR page, not the scanner, so its Intent is taken
        // from the page's shadow.
        Intent shown = shadowOf(qrPage).getNextStartedActivity();
        assertEquals(QrCodeResultActivity.class.getName(), shown.getComponent().getClassName());
        QrCodeResultActivity result = Robolectric.buildActivity(QrCodeResultActivity.class, shown).setup().get();
        assertEquals("https://example.org/trumpscan", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());

        // with ads on, the copy is unlocked by a reward video in the save/copy dialog
        result.findViewById(R.id.tv_copy).performClick();
        // With ads on, the copy button opens the save/copy dialog instead of copying.
        Intent ask = shadowOf(result).getNextStartedActivity();
        assertEquals(SaveCopyDialog.class.getName(), ask.getComponent().getClassName());
        SaveCopyDialog dialog = Robolectric.buildActivity(SaveCopyDialog.class, ask).setup().get();
        dialog.findViewById(R.id.ll_save).performClick();
        // The dialog's result code is only read once the dialog is finishing; waitFor is asserted
        // so a dialog that never finishes fails here.
        assertTrue(IdentifyJobs.waitFor(dialog::isFinishing));
        // The dialog's result code is handed back to the result screen as the answer to the Intent
        // that started the dialog.
        shadowOf(result).receiveResult(ask, shadowOf(dialog).getResultCode(), null);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/trumpscan", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the day's free scan is used: the next scan asks first
        IdentifyJobs.settle();
        // A second click on the scan entry, after the free scan is used, must open the tip first.
        qrPage.findViewById(R.id.ll_scan_qr_code).performClick();
        assertEquals(IdentifyTipDialog.class.getName(), shadowOf(qrPage).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search that returns the first Button in child order whose text matches;
     * contentEquals compares the characters of any CharSequence. Returns null when nothing
     * matches.
     */
    private static View findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
