package config;

/**
 * The content SDK config read from assets/csj_content.json (only the sections the app reads).
 */
public class ContentConfig {
    public Init init;
    public LiveConfig live;

    public static class Init {
        public String app_id;
    }

    public static class LiveConfig {
        public String live_card_ad_code_id;
    }
}
