package app.http;

/**
 * Runs a request against a URL with text, extra bytes and context, returning a result of the given
 * class.
 */
public interface HttpExecutor {
    <T> T execute(String url, Class<T> c, String content, byte[] extraData, RequestContext meta);
}
