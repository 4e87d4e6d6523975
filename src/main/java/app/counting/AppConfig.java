package app.counting;

/**
 * Switches the identify screens read before showing an ad step (tips, rewarded videos). The ad
 * SDKs are plain stand-ins here, so both switches stay off and every job goes straight to its
 * screen.
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private boolean adEnabled;
    private boolean enabled;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
