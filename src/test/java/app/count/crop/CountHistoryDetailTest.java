/*
 * Stores a count record with three bounding boxes in the history database and places it in
 * CacheManager under the key the detail screen reads. The screen is then opened, its total
 * checked, delete clicked, and the row reloaded from the database to read its status.
 */
package app.count.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.counting.HistoryRepository;
import app.dao.BoundingBox;
import app.dao.Cartoon;
import net.CacheManager;

/** Count history: a stored count shows its total, and delete marks it deleted. */
@RunWith(RobolectricTestRunner.class)
public class CountHistoryDetailTest {

    @Test
    public void storedCountShowsItsTotalAndDeleteMarksIt() throws Exception {
        HistoryRepository repo = HistoryRepository.getInstance();
        // The repository is a process-wide singleton; its session is cleared before initDatabase
        // so it is set up against this test's application.
        repo.setDaoSession(null);
        repo.initDatabase(RuntimeEnvironment.getApplication());
        Cartoon record = new Cartoon();
        record.setDescription("2024-05-01");
        // The level is not the total: the screen shows 3, the number of boxes, not 1201.
        record.setLevel(1201);
        long id = repo.getCountObjectDao().insert(record);
        for (int i = 0; i < 3; i++) {
            BoundingBox box = new BoundingBox();
            box.setRecordId(id);
            repo.getExtraDao().insert(box);
        }
        CacheManager.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", record);

        HistoryDetailActivity activity = Robolectric.buildActivity(HistoryDetailActivity.class).setup().get();
        TextView total = activity.findViewById(com.scan.trumpscan.R.id.tv_total_count);
        assertEquals("3", total.getText().toString());

        activity.findViewById(com.scan.trumpscan.R.id.ll_delete).performClick();
        // Waits up to 100 rounds of 20 ms for the delete to finish the activity.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        // greenDAO's identity scope would return the cached entity; clearing it makes load read
        // the row from the database.
        repo.getDaoSession().clearIdentityScopes();
        // Status 1 is the deleted mark; the row itself is still there to load.
        assertEquals(1, repo.getCountObjectDao().load(id).getStatus());
    }
}
