/*
 * Callback that receives only an integer error code.
 */
package ad.support;

public interface CodeCallback {
    void onErrorCode(int errorCode);
}
