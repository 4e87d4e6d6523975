/*
 * Checks AdRecordManager's video-show count on a Robolectric application. Four shows and one click
 * are recorded, the count over a time window is polled until it reaches two, and then it is
 * asserted once more after a pause.
 */
package Tracking;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRecordManagerTest {

    /** Video shows in ad_record.db count each request once; other ad types and clicks don't count. */
    @Test
    public void videoShowsCountDistinctRequests() throws Exception {
        AdRecordManager manager = AdRecordManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        // One second of slack before the first record keeps every row written by this test inside
        // the counted range.
        long start = System.currentTimeMillis() - 1000L;
        manager.recordShow("req-1", 3, "10", "csj");
        manager.recordShow("req-1", 3, "10", "csj");
        manager.recordShow("req-2", 3, "12", "ks");
        manager.recordShow("req-3", 5, "12", "ks");
        manager.recordClick("req-4", 3, "csj");
        String end = String.valueOf(System.currentTimeMillis() + 60_000L);
        long count = 0;
        // Waits up to about 2.5 s, 50 polls of 50 ms each, and stops as soon as the count reaches
        // two.
        for (int i = 0; i < 50 && count < 2; i++) {
            Thread.sleep(50);
            count = manager.countVideoShows(String.valueOf(start), end);
        }
        // The extra pause lets any late write land, so the final assertion also catches a count
        // that goes past two.
        Thread.sleep(200);
        assertEquals(2, manager.countVideoShows(String.valueOf(start), end));
    }
}
