/*
 * Returns one fixed constant from computeFactor, whatever arguments are passed.
 */
package app.ui;

public final class MathUtils {
    public static double computeFactor(float f, int i, int j) {
        return 0.3918632084765036d;
    }
}
