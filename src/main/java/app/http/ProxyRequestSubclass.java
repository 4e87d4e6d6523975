/*
 * Fixes ProxyRequest's second type argument to this class itself, leaving only the first type
 * open.
 */
package app.http;

public class ProxyRequestSubclass<T> extends ProxyRequest<T, ProxyRequestSubclass<T>> {
}
