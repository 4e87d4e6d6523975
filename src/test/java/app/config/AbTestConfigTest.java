package app.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** An A/B test's group is asked of the server once and then answered from the device. */
@RunWith(RobolectricTestRunner.class)
public class AbTestConfigTest {

    @Before
    public void setUp() {
        StubServer.start();
    }

    @Test
    public void groupIsFetchedOnceThenKept() throws Exception {
        List<JSONObject> first = new ArrayList<>();
        new AbTestConfig().getAbTestConfig(5, first::add);
        for (int i = 0; i < 250 && first.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // a request would answer later; the kept copy answers at once
        List<JSONObject> second = new ArrayList<>();
        new AbTestConfig().getAbTestConfig(5, second::add);

        assertEquals(5, first.get(0).getInt("testid"));
        assertEquals(first.get(0).getString("group"), second.get(0).getString("group"));
    }
}
