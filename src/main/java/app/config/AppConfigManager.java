package app.config;

/**
 * Limits of the crash and log reports, by report type (1 crash, 2 ANR, 3 wrong, 4 log): at most
 * ten reports of a type a day, and the same report again only after ten minutes.
 */
public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private final Config config = new Config();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private static final int DAILY_LIMIT = 10;
        private static final long UPLOAD_INTERVAL_MS = 10 * 60 * 1000L;

        public int getDailyLimit(int type) {
            return DAILY_LIMIT;
        }

        public long getUploadInterval(int type) {
            return UPLOAD_INTERVAL_MS;
        }
    }
}
