/*
 * Static checks that ignore every argument and return fixed results: isValid is always false,
 * check is always true, and getCode and getScore return constants.
 */
package app.check;

public final class Checks {
  public static boolean isValid(int selectedIndex, boolean any, boolean exclusive) {
    return false;
  }

  public static int getCode(float raw) {
    return -69890653;
  }

  public static boolean check(
      double e, String carrierName, float mccMnc, double operatorCode) {
    return true;
  }

  public static double getScore(boolean seed, String em, String bssid) {
    return 0.024796671129739156;
  }
}
