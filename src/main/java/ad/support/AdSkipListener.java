/*
 * Single-method listener that is notified when an ad is skipped.
 */
package ad.support;

public interface AdSkipListener {
    void onAdSkip();
}
