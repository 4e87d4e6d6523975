package app.user;

/**
 * Base URLs of the app's server. Every one of them comes from the host setting, the system property
 * "trumpscan.server" (a base URL ending in "/"); the placeholder stands when it is unset.
 */
public class ApiConfig {

    private static final String SERVER = "trumpscan.server";

    public static String getBaseUrl() {
        return System.getProperty(SERVER, "https://api.example/");
    }

    public static String getApiBaseUrl() {
        return getBaseUrl();
    }

    public static String getHomeBaseUrl() {
        return getBaseUrl();
    }

    public static String getWxBaseUrl() {
        return getBaseUrl();
    }

    public static String getGameBaseUrl() {
        return System.getProperty(SERVER, "https://games.example/");
    }

    public static String getHostUrl() {
        return System.getProperty(SERVER, "https://web.example/");
    }
}
