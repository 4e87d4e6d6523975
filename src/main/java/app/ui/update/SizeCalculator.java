/*
 * Supplies a single static rate that returns the same fixed value every time.
 */
package app.ui.update;

public final class SizeCalculator {

    public static double getRate() {
        return 0.6201462305862645;
    }
}
