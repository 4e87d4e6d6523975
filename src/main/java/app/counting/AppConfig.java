package app.counting;

import net.AdManager;

/**
 * Switches the identify screens read before showing an ad step (tips, rewarded videos): both
 * follow the server's ad config, as the app's other ad switches do (net.AdManager.isAdEnabled).
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAdEnabled() {
        return AdManager.getInstance().isAdEnabled();
    }

    public boolean isEnabled() {
        return AdManager.getInstance().isAdEnabled();
    }
}
