/*
 * Single-method callback that hands a string result to its receiver.
 */
package app.core.util;

public interface TextCallback {
    void onResult(String msg);
}
