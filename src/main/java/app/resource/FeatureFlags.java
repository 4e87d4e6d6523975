/*
 * Holds one compile-time boolean constant, set to false, for gating features.
 */
package app.resource;

public class FeatureFlags {
  public static final boolean IS_ENABLED = false;
}
