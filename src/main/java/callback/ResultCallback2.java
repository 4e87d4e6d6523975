package callback;

/**
 * Told whether a request without a payload, such as fetching a token, succeeded.
 */
public interface ResultCallback2 {
    void success();

    void error();
}
