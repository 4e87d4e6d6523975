package app.http;

/**
 * A request sent through a proxy chosen by a {@link ProxyHttpConfigurator}. T is the result type,
 * R the concrete request type.
 */
public class ProxyRequest<T, R extends ProxyRequest<T, R>> {
}
