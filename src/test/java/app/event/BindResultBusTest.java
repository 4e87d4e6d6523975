package app.event;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The bind result bus the web pages wait on: a page registering gets the last result at once (the
 * one it drops), then the result of its own bind, posted from a network thread; none after leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class BindResultBusTest {

    @Test
    public void listenerGetsLastResultThenItsBindResultUntilUnregistered() throws Exception {
        EventBus bus = EventBus.getInstance();
        Object page = new Object();
        List<Boolean> results = new ArrayList<>();
        bus.notifyBindResult(false);
        bus.register(page, results::add);

        Thread network = new Thread(() -> bus.notifyBindResult(true));
        network.start();
        network.join();
        ShadowLooper.idleMainLooper();
        bus.unregister(page);
        bus.notifyBindResult(false);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(false, true), results);
    }
}
