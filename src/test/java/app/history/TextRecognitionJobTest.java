package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import app.counting.HistoryRepository;
import app.dao.Album;
import app.reward.checkin.CheckInJobTest;
import app.scan.identify.module.identify.fragment.IdentifyFragment;
import app.scanner.identify.ui.identify.dialog.IdentifyTipDialog;
import com.scan.trumpscan.R;

/**
 * Text OCR from the tool grid: the camera screen sends the picked picture to general_basic, the word
 * result screen shows the lines read; copy puts them on the clipboard and the save keeps them in the
 * history. A picture without text gets the no-text message. With ads on, the grid opens the word tip first;
 * its button plays the word video, then the camera opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen: the camera's picture has room on it
public class TextRecognitionJobTest {

    /** Opens word identify from the grid, hands it the picture as the album pick's answer and confirms the crop. */
    private static IdentifyCameraActivity identify(Application app, File picture) {
        return identify(open(app), picture);
    }

    /** Clicks word identify in the tool grid; the screen it starts. */
    private static Intent open(Application app) {
        IdentifyFragment grid = IdentifyFragment.newInstance(2, "2", false);
        IdentifyJobs.host(grid);
        IdentifyJobs.clickRow(grid.getView().findViewById(R.id.rv_content), app.getString(R.string.pub_identify_word_identify));
        return shadowOf(app).getNextStartedActivity();
    }

    private static IdentifyCameraActivity identify(Intent open, File picture) {
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, open).setup().get();
        camera.findViewById(R.id.album_button).performClick();
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        IdentifyJobs.settle();
        camera.findViewById(R.id.tv_confirm).performClick();
        return camera;
    }

    private static WordResultActivity resultOf(IdentifyCameraActivity camera) throws Exception {
        Intent shown = IdentifyJobs.nextStarted(camera);
        assertEquals(WordResultActivity.class.getName(), shown.getComponent().getClassName());
        WordResultActivity result = Robolectric.buildActivity(WordResultActivity.class, shown).setup().get();
        IdentifyJobs.settle();
        return result;
    }

    private static String text(WordResultActivity result) {
        return ((TextView) result.findViewById(R.id.fl_container).findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void recognisedTextIsShownCopiedAndSaved() throws Exception {
        Application app = IdentifyJobs.start();
        WordResultActivity result = resultOf(identify(app, IdentifyJobs.drawn(app.getCacheDir(), "page.png", "扫描识别文字", "Hello World 2024")));
        String text = text(result);
        assertEquals("扫描识别文字\nHello World 2024\n", text);

        result.findViewById(R.id.tv_copy_save).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent history = IdentifyJobs.nextStarted(result);
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        Album saved = HistoryRepository.getInstance().getHistoryGroups().get(0).getItems().get(0);
        assertEquals(Integer.valueOf(2), saved.getType());
        assertEquals(text, saved.getCategory());
    }

    @Test
    public void anotherPictureGivesItsOwnWordsAndOneWithoutTextNone() throws Exception {
        Application app = IdentifyJobs.start();
        assertEquals("今天天气很好\nOCR 123\n", text(resultOf(identify(app, IdentifyJobs.drawn(app.getCacheDir(), "note.png", "今天天气很好", "OCR 123")))));

        IdentifyCameraActivity blank = identify(app, IdentifyJobs.drawn(app.getCacheDir(), "blank.png"));
        assertTrue(IdentifyJobs.waitFor(blank::isFinishing));
        assertEquals("未识别到任何文字", CheckInJobTest.latestToast());
        assertNull(shadowOf(blank).getNextStartedActivity());
    }

    @Test
    public void withAdsOnTheTipsVideoPlaysThenTheWordsAreShown() throws Exception {
        try {
            ads.AdsOn.on();
            Application app = IdentifyJobs.start();
            Intent open = open(app);
            assertEquals(IdentifyTipDialog.class.getName(), open.getComponent().getClassName());
            IdentifyTipDialog tip = Robolectric.buildActivity(IdentifyTipDialog.class, open).setup().get();
            ads.AdsOn.showWindow(tip);
            tip.findViewById(R.id.ll_operation).performClick();
            assertTrue(ads.AdsOn.runUntilCovered(tip)); // the word_function_reward video
            ads.AdsOn.idle();
            File picture = IdentifyJobs.drawn(app.getCacheDir(), "ad.png", "Hello World 2024");
            assertEquals("Hello World 2024\n", text(resultOf(identify(IdentifyJobs.nextStarted(tip), picture))));
        } finally {
            ads.AdsOn.off();
        }
    }
}
