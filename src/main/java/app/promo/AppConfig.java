/*
 * Holds the server base URL, read once from the trumpscan.server system property with a built-in
 * fallback, and the string keys that the activity launchers use to name their intent extras.
 */
package app.promo;

public interface AppConfig {
    String baseUrl = System.getProperty("trumpscan.server", "http://api.beta.example/");

    // Keys for intent extras
    interface JunkExtraKeys {

        String totalJunkSize = "TOTAL_JUNK_FILE_SIZE";

        String backgroundStartColor = "BACKGROUND_START_COLOR";

        String feedCode = "FEED_CODE";

        String videoCode = "VIDEO_CODE";

        String videoType = "VIDEO_TYPE";

        String rewardCoin = "REWARD_COIN";

        String rewardType = "REWARD_TYPE";

        String backgroundEndColor = "BACKGROUND_END_COLOR";

        String fakeMemory = "FAKE_MEMORY";

        String title = "TITLE";

        String statusText = "STATUS_TEXT";

        String selectedJunkPath = "SELECTED_JUNK_PATH";
    }
}
