/*
 * Five int mode constants, numbered 1 through 5, grouped in a nested Mode interface.
 */
package ads.config;

public interface AdConstants {
    interface Mode {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
        int MODE_FOUR = 4;
        int MODE_FIVE = 5;
    }
}
