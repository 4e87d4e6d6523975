/*
 * Stand-in for the servers the app talks to, none of which can be reached here: the app's own
 * server (the placeholder hosts api.example, web.example, games.example, prod-server.example,
 * analytics.example), the Baidu AI endpoints (token, image classify, OCR, EasyDL counting) and
 * Tencent Cloud's face endpoints (FaceCartoonPic, ChangeAgePic). A small HTTP server on 127.0.0.1
 * at a free port (the JDK's com.sun.net.httpserver). start() sets the system property
 * "trumpscan.server" to its base URL ("http://127.0.0.1:PORT/"), which every host in the app
 * reads. Replies are computed from the request and from the state the server keeps (AppApi);
 * recognition replies are built from the image itself (Recognition); web pages are plain HTML.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class StubServer {

    /** The setting every base URL and host of the app reads: "http://127.0.0.1:PORT/". */
    public static final String PROPERTY = "trumpscan.server";

    /** The setting that turns ads on: with "true", Ad/GetAdConfig answers adTurn 1 with platforms and positions. */
    public static final String ADS = "trumpscan.ads";

    /** Path of the server's own control calls (ping, reset); the app uses no such path. */
    private static final String CONTROL = "_stubserver/";

    private static HttpServer server;
    private static String baseUrl;
    private static AppApi app;

    private StubServer() {
    }

    /**
     * Starts the server once per JVM (later calls, also from another class loader such as a second
     * Robolectric sandbox, get the running one), points the setting at it and returns its base URL,
     * ending in a slash. One server keeps one account, whichever loader asks.
     */
    public static synchronized String start() {
        if (server == null) {
            String running = System.getProperty(PROPERTY);
            if (running != null && "stubserver".equals(call(running + CONTROL + "ping"))) {
                return running;
            }
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                s.createContext("/", StubServer::handle);
                s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
                server = s;
                String host = s.getAddress().getAddress().getHostAddress();
                baseUrl = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + s.getAddress().getPort() + "/";
                app = new AppApi(baseUrl);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        System.setProperty(PROPERTY, baseUrl);
        return baseUrl;
    }

    private static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Forgets the user, coins, check-ins, bindings and issued tokens: a fresh account. */
    public static synchronized void reset() {
        if (server != null) {
            app = new AppApi(baseUrl);
        } else if (System.getProperty(PROPERTY) != null) {
            call(System.getProperty(PROPERTY) + CONTROL + "reset");
        }
    }

    /** GET on the server's control path; the reply text, or null when nothing answers. */
    private static String call(String url) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[256];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                return buf.toString(StandardCharsets.UTF_8.name());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The reports received so far (Ad/ActionReport, Ad/Report, TrackEvent, UserAction, sa,
     * InsertTrackDB), one a line: the path, a space, the parameters.
     */
    public static String events() {
        String running = System.getProperty(PROPERTY);
        return running == null ? "" : call(running + CONTROL + "events");
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(PROPERTY);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        String body;
        byte[] raw = null;
        try {
            Request req = Request.read(exchange);
            AppApi api;
            synchronized (StubServer.class) {
                api = app;
            }
            String lower = req.path.toLowerCase(Locale.ROOT);
            if (lower.startsWith(CONTROL)) {
                // start() and reset() of another class loader reach this server here
                type = "text/plain; charset=utf-8";
                if (lower.equals(CONTROL + "reset")) {
                    reset();
                }
                body = lower.equals(CONTROL + "events") ? api.eventLog() : "stubserver";
            } else if (req.header("X-TC-Action") != null) {
                body = Recognition.tencent(req, api, baseUrl()).toString();
            } else if (lower.startsWith("ft/result/")) {
                raw = Recognition.result(lower);
                type = "image/jpeg";
                body = "";
                if (raw == null) {
                    code = 404;
                    raw = new byte[0];
                }
            } else if (lower.startsWith("download/")) {
                raw = AppApi.download(lower);
                type = "application/vnd.android.package-archive";
                body = "";
                if (raw == null) {
                    code = 404;
                    raw = new byte[0];
                }
            } else if (lower.startsWith("rest/2.0/") || lower.startsWith("rpc/2.0/")) {
                body = Recognition.baidu(req, api).toString();
            } else if (lower.startsWith("page/") || lower.startsWith("game/")
                    || lower.startsWith("luckygroup/") || lower.startsWith("luckybrush/")) {
                type = "text/html; charset=utf-8";
                body = api.page(req);
            } else {
                JSONObject reply = api.handle(req);
                if (reply == null) {
                    code = 404;
                    reply = new JSONObject().put("status", 404).put("msg", "no such path: " + req.path);
                }
                body = reply.toString();
            }
        } catch (Exception e) {
            code = 500;
            body = "{\"status\":500,\"msg\":\"" + String.valueOf(e).replace('"', '\'') + "\"}";
        }
        byte[] bytes = raw != null ? raw : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: path without the leading slash, query/form/JSON parameters, headers, body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final JSONObject json;
        final String body;
        private final HttpExchange exchange;

        private Request(HttpExchange exchange, String body, JSONObject json) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            String p = exchange.getRequestURI().getPath();
            this.path = p.startsWith("/") ? p.substring(1) : p;
            this.body = body;
            this.json = json;
        }

        static Request read(HttpExchange exchange) throws IOException {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] b = new byte[8192];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
            }
            String body = buf.toString(StandardCharsets.UTF_8.name());
            JSONObject json = null;
            String trimmed = body.trim();
            if (trimmed.startsWith("{")) {
                try {
                    json = new JSONObject(trimmed);
                } catch (JSONException e) {
                    json = null;
                }
            }
            Request req = new Request(exchange, body, json);
            parseForm(exchange.getRequestURI().getRawQuery(), req.params);
            if (json != null) {
                for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String k = it.next();
                    req.params.put(k, String.valueOf(json.opt(k)));
                }
            } else if (!trimmed.isEmpty() && trimmed.contains("=")) {
                parseForm(trimmed, req.params);
            }
            return req;
        }

        private static void parseForm(String raw, Map<String, String> into) throws IOException {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }

        String param(String name) {
            return params.get(name);
        }

        String param(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }
}
