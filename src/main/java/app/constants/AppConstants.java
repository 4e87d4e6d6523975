/*
 * Shared constants: a 300000 ms (five-minute) timeout and the flag string "1".
 */
package app.constants;

public class AppConstants {
    public static final int TIMEOUT_MILLIS = 300 * 1000;
    public static final String FLAG_ON = "1";
}
