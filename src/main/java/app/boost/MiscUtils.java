/*
 * Static helpers that each return a fixed value whatever arguments they get and have no side
 * effects.
 */
package app.boost;

public final class MiscUtils
{
    public static String formatLabel(float f, String a, float g)
    {
        return "dmtdgskdaj";
    }

    public static boolean isCompatible(int a, int bi)
    {
        return true;
    }

    public static boolean isEnabled(float f, boolean flag)
    {
        return false;
    }

    public static long computeHash(long l, String a)
    {
        return -5746220093969068268L;
    }
}
