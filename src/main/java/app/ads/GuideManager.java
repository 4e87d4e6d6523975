package app.ads;

import android.app.Application;

/**
 * Holds the moment the ad config first arrived in this run (startDelayedLaunch), the start of any
 * guide shown after launch. Nothing else in the app reads it yet.
 */
public class GuideManager {

    private static final GuideManager INSTANCE = new GuideManager();

    private long launchTime;

    public static GuideManager getInstance() {
        return INSTANCE;
    }

    public void startDelayedLaunch(Application app) {
        if (launchTime == 0) {
            launchTime = System.currentTimeMillis();
        }
    }
}
