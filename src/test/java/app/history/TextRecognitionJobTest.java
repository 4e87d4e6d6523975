package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.counting.HistoryRepository;
import app.dao.Album;
import app.scan.identify.module.identify.fragment.IdentifyFragment;
import com.scan.trumpscan.R;

/**
 * Text OCR from the tool grid: the camera screen sends the picked picture to general_basic, the word
 * result screen shows the lines; copy puts them on the clipboard and the save keeps them in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class TextRecognitionJobTest {

    @Test
    public void recognisedTextIsShownCopiedAndSaved() throws Exception {
        Application app = IdentifyJobs.start();
        IdentifyFragment grid = IdentifyFragment.newInstance(2, "2", false);
        IdentifyJobs.host(grid);
        IdentifyJobs.clickRow(grid.getView().findViewById(R.id.rv_content), app.getString(R.string.pub_identify_word_identify));
        Intent open = shadowOf(app).getNextStartedActivity();
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, open).setup().get();

        Bitmap page = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.rgb(30, 60, 220));
        camera.findViewById(R.id.album_button).performClick();
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK,
                IdentifyJobs.picked(page, camera.getCacheDir(), "page.png"));
        IdentifyJobs.settle();
        camera.findViewById(R.id.tv_confirm).performClick();

        Intent shown = IdentifyJobs.nextStarted(camera);
        assertEquals(WordResultActivity.class.getName(), shown.getComponent().getClassName());
        WordResultActivity result = Robolectric.buildActivity(WordResultActivity.class, shown).setup().get();
        IdentifyJobs.settle();
        String text = ((TextView) result.findViewById(R.id.fl_container).findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text, text.startsWith("图片尺寸 ") && text.contains("\n主要颜色 蓝色 "));

        result.findViewById(R.id.tv_copy_save).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent history = IdentifyJobs.nextStarted(result);
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        Album saved = HistoryRepository.getInstance().getHistoryGroups().get(0).getItems().get(0);
        assertEquals(Integer.valueOf(2), saved.getType());
        assertEquals(text, saved.getCategory());
    }
}
