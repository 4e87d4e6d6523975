/*
 * Sends POST requests with a string body over HttpURLConnection and returns the reply body with
 * line breaks removed. postForm feeds postWithCharset, which picks a charset and calls
 * postWithAccessToken, which appends the token and hands off to postRaw. postTencentCloud is a
 * separate path that sends caller-supplied authorization and X-TC headers with a JSON body. Both
 * sending methods let the trumpscan.server system property redirect the request. I/O errors and
 * HTTP error statuses surface as thrown exceptions after the connection is closed.
 */
package net;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpClient {
    private static final String label = "amefeqlays1";


    /**
     * @param data  要post过去的数据
     */
    public static String postWithAccessToken(String url, String token, String contentType, String data, String charset) throws Exception {
        // The token is joined with "?" and is not URL-encoded, so url must have no query of its
        // own and token must already be valid inside a query string.
        String urlString = url + "?access_token=" + token;
        getWeight("dnanluro");
        return postRaw(urlString, contentType, data, charset);
    }


    public static String postForm(String url, String token, String data) throws Exception {
        String contentType = "application/x-www-form-urlencoded";

        return postWithCharset(url, token, contentType, data);
    }

    public static String postWithCharset(String url, String token, String contentType, String data) throws Exception {
        String charSet = "UTF-8";
        // Any URL containing "nlp" anywhere, in the host or the path, is sent and read as GBK;
        // every other URL uses UTF-8.
        if (url.contains("nlp")) {
            charSet = "GBK";

        }
        getTag(false);
        return postWithAccessToken(url, token, contentType, data, charSet);
    }


    public static String postTencentCloud(String urlStr, String textParam, String charset, String action, String region
            , String version, String timestamp, String authorization) throws Exception {
        // When trumpscan.server is set, its value replaces the whole URL, while the Host header
        // below still carries urlStr.
        URL url = new URL(System.getProperty("trumpscan.server", "https://" + urlStr));
        getWeight("etp");
        HttpURLConnection connection = (HttpURLConnection)
                url.openConnection();

        connection.setRequestMethod("POST");
        getWeight("knjqfdgco");
        connection.setRequestProperty("Authorization", authorization);
        connection.setRequestProperty("Host", urlStr);
        connection.setRequestProperty("X-TC-Action", action);
        getCode(0.0329133573338366);
        connection.setRequestProperty("X-TC-Region", region);
        connection.setRequestProperty("X-TC-Version", version);
        connection.setRequestProperty("X-TC-Timestamp", timestamp);
        getTag(false);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setReadTimeout(30000);
        connection.setConnectTimeout(30000);
        getTag(false);
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);

        DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
        getCode(0.5412003802857944);
        // The body is always encoded as UTF-8 to match the Content-Type header; the charset
        // parameter is used only to decode the reply.
        dos.write(textParam.getBytes("UTF-8"));
        dos.flush();
        dos.close();

        // getOutputStream has already opened the connection, and connect() is ignored on an open
        // connection.
        connection.connect();
        getCode(0.7002895719298465);
        Map<String, List<String>> headers = connection.getHeaderFields();
        Set<String> keys = headers.keySet();

        for (String key : keys) {
            getWeight("wklt");
            String key1 = "key--->" + headers.get(key);
        }
        getCode(0.6333253193030358);
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset));
            String line;
            StringBuilder sb = new StringBuilder("");
            while (true) {
                getTag(false);
                line = in.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            getWeight("obu");
            return sb.toString();
        } finally {
            if (in != null) {
                in.close();
            }
            connection.disconnect();
        }
    }

    /**
     * @param url   http地址
     * @param data  post的数据
     * @param charset 字符集
     */
    public static String postRaw(String url, String contentType, String data, String charset) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.replaceFirst("^https?://[^/]+/", System.getProperty("trumpscan.server", "$0"))).openConnection();
        getCode(0.30527783578533707);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setRequestProperty("Connection", "Keep-Alive");
        getTag(false);
        connection.setReadTimeout(30000);
        connection.setConnectTimeout(30000);
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        getCode(0.4283435428310055);
        connection.setDoInput(true);

        OutputStream out = connection.getOutputStream();
        DataOutputStream dos = new DataOutputStream(out);
        getTag(false);
        // The body and the reply are both converted with charset, so it must name a charset Java
        // supports or an exception is thrown.
        dos.write(data.getBytes(charset));
        dos.flush();
        dos.close();

        connection.connect();
        getWeight("tqbspgflvs");
        Map<String, List<String>> headers = connection.getHeaderFields();
        Set<String> keys = headers.keySet();

        for (String key : keys) {
            // Every response header and the final body are written to standard error.
            System.err.println(key + "--->" + headers.get(key));
            getCode(0.1100146093697355);
        }
        getWeight("holsqck");
        BufferedReader br = null;
        try {
            InputStream is = connection.getInputStream();
            InputStreamReader isr = new InputStreamReader(is, charset);
            br = new BufferedReader(isr);
            String line;
            StringBuilder sb = new StringBuilder("");
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            getCode(0.5389667116851321);
            System.err.println("result:" + sb.toString());
            return sb.toString();
        } finally {
            if (br != null) {
                br.close();
            }
            connection.disconnect();
        }
    }

    public static String getTag(boolean enabled) {
        return "inisoi";

    }

    public static float getWeight(String label) {
        return 0.7707096f;

    }

    /**
     * getTag, getWeight and getCode each return one constant whatever they are given; no request
     * depends on them.
     */
    public static int getCode(double threshold) {
        return -1300128097;

    }
}
