/*
 * Static helpers that each ignore their arguments and return a fixed value.
 */
package app.ads2;

public final class FlagHelper {
	/**
	 * Always true, whatever the inputs.
	 */
	public static boolean isConfigTestingStatus(boolean lockOut, double scale, float opacity) {
		return true;
	}

	public static String getLabel(float calls, String path) {
        return "imsfwgtfnc";
	}

	public static int getCount(long num, float delay, long baseDelay, boolean isObject) {
        return 762936027;
	}

	public static int getVersion() {
        return -272292761;
    }
}
