/*
 * Seeds one saved recognition straight into the history database, then walks it through the
 * history list, its detail page and the full photo view, and finally deletes it from the detail
 * screen. The album row is inserted first because its returned id is set as the detail's create
 * time, which is what links the two rows here. Cached session entities are cleared before any
 * screen opens so the screens read what the database holds. The still-held list adapter is checked
 * after the delete to see the history screen refresh.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.counting.HistoryRepository;
import app.dao.Album;
import app.dao.ItemDetail;
import app.scan.identify.module.identify.fragment.IdentifyFragment;
import com.scan.trumpscan.R;

/**
 * Recognition history from the tool grid's history entry: the list shows the saved recognition, its
 * detail shows the result and opens the photo, and deleting it there takes it off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognitionHistoryJobTest {

    @Test
    public void savedRecognitionIsListedShownAndDeleted() throws Exception {
        Application app = IdentifyJobs.start();
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        Album album = new Album();
        album.setType(4);
        album.setName("2024-05-01");
        // The summary is set to the path of a green PNG written into the app's files directory,
        // which the photo view later loads.
        album.setSummary(IdentifyJobs.picked(photo, app.getFilesDir(), "saved.png").getData().getPath());
        long id = HistoryRepository.getInstance().getHistoryDao().insert(album);
        ItemDetail detail = new ItemDetail();
        // The detail's create time carries the album's row id returned by the insert.
        detail.setCreateTime(id);
        detail.setTitle("绿萝");
        detail.setPrice(0.9);
        HistoryRepository.getInstance().getLogDao().insert(detail);
        // Clears the DAO session's identity scopes so the entities created above are not served
        // from memory.
        HistoryRepository.getInstance().getDaoSession().clearIdentityScopes();

        IdentifyFragment grid = IdentifyFragment.newInstance(2, "4", false);
        IdentifyJobs.host(grid);
        grid.getView().findViewById(R.id.ll_history_record).performClick();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView days = history.findViewById(R.id.rv_content);
        // The history list fills in the background, so the test waits for exactly one day group
        // before reading rows.
        assertTrue(IdentifyJobs.waitFor(() -> days.getAdapter().getItemCount() == 1));
        // The list has no child views until it is measured and laid out, so getChildAt(0) would
        // return null without this.
        IdentifyJobs.layOut(days);
        assertEquals("2024-05-01", ((TextView) days.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());
        // Each day row holds its own nested list of covers; clicking the first one opens the
        // detail screen for the seeded album.
        RecyclerView covers = days.getChildAt(0).findViewById(R.id.rv_item);
        covers.getChildAt(0).performClick();

        HistoryDetailActivity detailScreen = Robolectric.buildActivity(HistoryDetailActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        IdentifyJobs.settle();
        ViewPager2 pages = detailScreen.findViewById(R.id.vp2);
        // FragmentStateAdapter tags page fragments "f" plus the item id, which is how the first
        // page is found.
        Fragment page = detailScreen.getSupportFragmentManager().findFragmentByTag("f" + pages.getAdapter().getItemId(0));
        assertEquals("绿萝", ((TextView) page.getView().findViewById(R.id.tv_name)).getText().toString());

        detailScreen.findViewById(R.id.iv_cover).performClick();
        PhotoViewActivity photoView = Robolectric.buildActivity(PhotoViewActivity.class,
                shadowOf(detailScreen).getNextStartedActivity()).setup().get();
        assertNotNull(((ImageView) photoView.findViewById(R.id.photo_view)).getDrawable());

        detailScreen.findViewById(R.id.tv_delete).performClick();
        // Deleting finishes the detail screen; the wait ends once it is finishing.
        assertTrue(IdentifyJobs.waitFor(detailScreen::isFinishing));
        // The history screen's adapter, created before the delete, must now be empty, its
        // no-record text shown and the repository left with no groups.
        assertEquals(0, days.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_scan_record).getVisibility());
        assertTrue(HistoryRepository.getInstance().getHistoryGroups().isEmpty());
    }
}
