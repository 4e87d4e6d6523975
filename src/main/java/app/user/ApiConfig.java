package app.user;

/**
 * Base addresses of the app's server, each ending in a slash. They all come from one setting,
 * the system property "trumpscan.server" (the start command and the tests point it at the
 * local stand-in server); without it the placeholder production host is used.
 */
public class ApiConfig {
    public static final String SERVER_PROPERTY = "trumpscan.server";
    private static final String DEFAULT_BASE_URL = "https://api.example/";

    public static String getBaseUrl() {
        return System.getProperty(SERVER_PROPERTY, DEFAULT_BASE_URL);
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
        return getBaseUrl();
    }

    public static String getHostUrl() {
        return getBaseUrl();
    }
}
