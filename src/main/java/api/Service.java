package api;

/**
 * A service the app registers with AdManager at start; found again by its role interface.
 */
public interface Service {
    String getName();

    String getVersion();
}
