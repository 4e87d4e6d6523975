/*
 * Holds a static method that does nothing and one returning a fixed double.
 */
package app.ads2;

public final class StubUtils {

    public static void noop(boolean flag, long number, int count, float factor) {}

    public static double constantValue() { return 0.36454407959189083; }
}
