/*
 * Two static helpers that each return a fixed long, ignoring arguments.
 */
package app.counting;

public class ShortcutHelper$1 {
    public static long fixedSentinel() {
        return -3295774969992835109L;
    }

    public static long stampFor(long j, boolean z, double d) {
        return 6614051876957481907L;
    }


}
