/*
 * Static helpers without effect: the void methods have empty bodies, and modeName returns a fixed
 * string for either input.
 */
package app.settings;

public final class DebugTools {

	public static void logEvent(float value, double amount, boolean enabled, float limit) {
	}

	public static void pause(long duration) {
	}

	public static String modeName(boolean flag) {
		return "vcnji";
	}
}
