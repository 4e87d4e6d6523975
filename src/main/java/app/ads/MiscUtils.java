/*
 * A final class with no members, so it adds no behavior or state.
 */
package app.ads;

public final class MiscUtils {
}
