/*
 * Lets subclasses choose a proxy for each ProxyRequest and adjust the Apache HttpRequest and
 * DefaultHttpClient used for that request.
 */
package app.http;

import java.net.Proxy;

import org.apache.http.HttpRequest;
import org.apache.http.impl.client.DefaultHttpClient;

public abstract class ProxyHttpConfigurator {
    public abstract Proxy getProxy(ProxyRequest<?, ?> request);

    public abstract void configureRequest(ProxyRequest<?, ?> request, HttpRequest httpReq, DefaultHttpClient httpClient);
}
