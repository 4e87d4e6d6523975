package ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import ads.loader.adapter.AdLoaderAdapter;
import net.AdManager;
import stubserver.StubServer;
import usertest.AppState;

/**
 * Test set-up: the app started with ads on. The stand-in server's setting trumpscan.ads makes its ad
 * config turn ads on (adTurn 1, GroMore with a position for each ad code the app names, the backup
 * platform), the ad SDK fetches it and starts its platforms as at the app's start
 * (AppState.startSignedOut), and the app's ad loader is registered the way the Application registers it.
 */
public final class AdsOn {

    private AdsOn() {
    }

    public static void on() throws Exception {
        System.setProperty(StubServer.ADS, "true");
        AppState.startSignedOut();
        if (AdManager.getAdPlugin() == null) {
            AdManager.getInstance().register(new AdLoaderAdapter());
        }
    }

    /** Turns the setting off and fetches the server's config again (call it after the test: the SDK manager outlives it). */
    public static void off() throws Exception {
        if (Boolean.getBoolean(StubServer.ADS)) {
            System.clearProperty(StubServer.ADS);
            AppState.startSignedOut();
        }
    }

    /**
     * Tells the activity's window that the app is visible, as the system does when the screen
     * shows (Robolectric leaves the window's visibility GONE; the splash ads check it).
     */
    public static void showWindow(Activity activity) {
        android.view.ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        if (root != null) { // none before the window's first frame (a test that pauses the frames)
            root.dispatchAppVisibility(true);
        }
        idle();
    }

    /**
     * Runs the main thread's tasks one at a time until the activity is covered by the ad block
     * (the full-screen ad stand-ins' "Ad" view on top of its content); true when it was.
     */
    public static boolean runUntilCovered(Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < 20; i++) {
            android.view.View top = content.getChildAt(content.getChildCount() - 1);
            if (top instanceof android.widget.TextView && "Ad".contentEquals(((android.widget.TextView) top).getText())) {
                return true;
            }
            if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return false;
    }

    /** Runs what is queued on the main thread (the SDK stand-ins answer there). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
