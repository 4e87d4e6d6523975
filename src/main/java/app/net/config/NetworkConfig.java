/*
 * Plain mutable data holder for a network call: URL, token, timeout and retry count, plus nested
 * request, header and status records.
 */
package app.net.config;

public class NetworkConfig {

    public String url;

    public String token;

    public RequestMeta meta;

    public int timeout;

    public int retryCount;

    public StatusInfo status;

    /**
     * The nested classes are not static, so each instance needs an enclosing NetworkConfig.
     */
    public class RequestMeta {

        public String method;

        public String path;

        public int length;

        public HeaderInfo header;
    }

    public class HeaderInfo {

        public String label;

        public int size;
    }

    public class StatusInfo {

        public int code;

        public String message;
    }
}
