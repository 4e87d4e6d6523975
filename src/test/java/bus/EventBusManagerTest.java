/*
 * Registers a Screen with the EventBusManager singleton, then posts a MessageEvent, a plain String
 * and, after unregistering, another MessageEvent. It checks that only the first message was heard
 * and that the screen is no longer registered.
 */
package bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import message.MessageEvent;

/** Screens hear the messages other screens post until they unregister. */
@RunWith(RobolectricTestRunner.class)
public class EventBusManagerTest {

    public static class Screen {
        final List<String> heard = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MessageEvent event) {
            heard.add(event.message);
        }
    }

    @Test
    public void postedMessagesReachRegisteredScreensOnly() {
        Screen screen = new Screen();
        EventBusManager bus = EventBusManager.getInstance();
        bus.register(screen);

        bus.post(new MessageEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        // Only onMessageEvent subscribes, and it takes a MessageEvent, so this String must add
        // nothing to heard.
        bus.post("not a message event");
        bus.unregister(screen);
        bus.post(new MessageEvent("CLOSE_COUNT_SAMPLE_VIEW", null));

        assertEquals(List.of("FINISH_COUNT_CROP_ACTIVITY"), screen.heard);
        assertFalse(bus.isRegistered(screen));
    }
}
