package app.http;

/**
 * What an {@link HttpExecutor} is told about the call besides its URL and body.
 */
public class RequestContext {
}
