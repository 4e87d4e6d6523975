/*
 * Each test resets the HistoryRepository singleton's session and reopens the database on the test
 * application before running. Rows are written straight through the DAOs and read back through the
 * repository's grouping, quota and rarity queries, so each test checks one query's rule against
 * known rows.
 */
package app.counting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.dao.Album;
import app.dao.BoundingBox;
import app.dao.Cartoon;
import app.dao.IdentifyRecord;
import app.dao.ItemDetail;
import app.dao.RareBean;
import app.redpacket.model.ItemListHolder;
import app.redpacket.model.ListStateHolder;

/** Recognition and counting history in history-db.db, and the daily quota rules on it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRepositoryTest {

    private HistoryRepository repo;

    @Before
    public void open() {
        repo = HistoryRepository.getInstance();
        // Clearing the session first makes initDatabase set up the singleton for this test rather
        // than keep an earlier test's.
        repo.setDaoSession(null);
        repo.initDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * The day goes in the name, which the history grouping uses as the group tag; the returned
     * value is the row id.
     */
    private long saveAlbum(String day, String text) {
        Album album = new Album();
        album.setType(2);
        album.setName(day);
        album.setCategory(text);
        return repo.getHistoryDao().insertOrReplace(album);
    }

    @Test
    public void albumsGroupByDayWithTheirDetailsAndDeletedOnesDrop() {
        long first = saveAlbum("2024-05-01", "a");
        saveAlbum("2024-05-02", "b");
        ItemDetail detail = new ItemDetail();
        // The detail's create time holds the album's row id, which links the detail to that album.
        detail.setCreateTime(first);
        detail.setTitle("rose");
        repo.getLogDao().insertOrReplace(detail);

        List<ListStateHolder> groups = repo.getHistoryGroups();
        assertEquals(2, groups.size());
        // Groups come newest day first, so "2024-05-02" is at index 0 and the album with the
        // detail at index 1.
        assertEquals("2024-05-02", groups.get(0).getTag());
        Album stored = groups.get(1).getItems().get(0);
        assertEquals("rose", stored.getDetails().get(0).getTitle());

        // Order 1 marks the album deleted, so after the update only one day's group is left.
        stored.setOrder(1);
        repo.updateHistory(stored);
        assertEquals(1, repo.getHistoryGroups().size());
    }

    @Test
    public void countRecordKeepsItsBoxes() {
        Cartoon record = new Cartoon();
        record.setTitle("/x.jpg");
        record.setDescription("2024-05-01");
        long id = repo.getCountObjectDao().insert(record);
        for (int i = 0; i < 3; i++) {
            BoundingBox box = new BoundingBox();
            box.setRecordId(id);
            box.setWidth(10 + i);
            repo.getExtraDao().insert(box);
        }
        // Clearing the identity scope makes getRelations load the boxes from the database.
        repo.getDaoSession().clearIdentityScopes();
        List<ItemListHolder> groups = repo.getCountObjectGroups();
        List<BoundingBox> boxes = groups.get(0).getItems().get(0).getRelations();
        assertEquals(3, boxes.size());
        // The widths were 10, 11 and 12, so the third box has 12.
        assertEquals(12, boxes.get(2).getWidth());
    }

    @Test
    public void dailyQuotaCountsOnlyTodaysRecordsOfTheType() {
        long now = System.currentTimeMillis();
        repo.getCountDao().insert(new IdentifyRecord(null, now, 1));
        repo.getCountDao().insert(new IdentifyRecord(null, now, 2));
        // 2 * 24 * 3600 * 1000 = 172,800,000 ms, a type-1 record two days old.
        repo.getCountDao().insert(new IdentifyRecord(null, now - 2 * 24 * 3600 * 1000L, 1));
        // Of the two type-1 records only one is today's, and the type-2 one does not count, so a
        // quota of 1 is met and 2 is not.
        assertTrue(repo.hasEnoughRecordsToday(1, 1));
        assertFalse(repo.hasEnoughRecordsToday(1, 2));
    }

    @Test
    public void lastTwoNormalNeedsTwoRecordsWithoutARareOne() {
        long now = System.currentTimeMillis();
        repo.getRareDao().insert(new RareBean(null, false, now - 1000));
        // One normal record is not enough; two are needed.
        assertFalse(repo.isLastTwoNormal());
        repo.getRareDao().insert(new RareBean(null, false, now));
        assertTrue(repo.isLastTwoNormal());
        repo.getRareDao().insert(new RareBean(null, true, now + 1000));
        // The newest record is rare, so the last two are no longer both normal.
        assertFalse(repo.isLastTwoNormal());
        // A single rare record is not enough rare data.
        assertFalse(repo.hasEnoughRareData());
    }

    @Test
    public void upgradeKeepsStoredRows() {
        saveAlbum("2024-05-01", "kept");
        Database db = repo.getHistoryDao().getDatabase();
        // Calls the 7-to-8 upgrade directly on the open database holding the saved row.
        new HistoryOpenHelper(RuntimeEnvironment.getApplication(), "history-db.db").onUpgrade(db, 7, 8);
        repo.getDaoSession().clearIdentityScopes();
        Album album = repo.getHistoryDao().loadAll().get(0);
        assertEquals("kept", album.getCategory());
        // getType returns a boxed Integer, so it is compared with Integer.valueOf(2).
        assertEquals(Integer.valueOf(2), album.getType());
    }
}
