package network;

/**
 * The HTTP answer that came with a failed request.
 */
public class NetworkResponse {
    public final int statusCode;

    public NetworkResponse(int statusCode) {
        this.statusCode = statusCode;
    }
}
