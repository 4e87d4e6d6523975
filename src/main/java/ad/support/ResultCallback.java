/*
 * Generic completion callback: success with no data, or an error code and message.
 */
package ad.support;

public interface ResultCallback {
    void onSuccess();
    void onError(int code, String msg);
}
