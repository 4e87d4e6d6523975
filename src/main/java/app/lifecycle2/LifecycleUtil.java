/*
 * Static lifecycle recording hook whose shown body ignores its four arguments and does nothing.
 */
package app.lifecycle2;

public final class LifecycleUtil {
    public static void recordLifecycle(float first, long value, float second, double ratio) {
    }
}
