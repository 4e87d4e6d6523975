package app.ads3;

/**
 * Pages of the app's web server. The host comes from the server setting (system property
 * "trumpscan.server"); the test addresses use the same host.
 */
public interface AppConfig {
    String baseUrl = System.getProperty("trumpscan.server", "http://api.beta.example/");

    /** The member (account binding) page. */
    String memberUrl = baseUrl + "page/member/bind";
    String memberUrlTest = memberUrl;

    /** The page a web tab opens when it has none stored. */
    String reloadUrl = baseUrl + "page/index";
    String reloadUrlTest = reloadUrl;
}
