/*
 * Empty marker interface that serves as the common supertype of the ad-load callbacks.
 */
package ad.support;

public interface AdBaseCallback {
}
