/*
 * Abstract base for checks run through check(). Its helpers match a vendor string exactly and
 * case-sensitively against two channel names.
 */
package ad.support;

public abstract class BaseChecker {
    public static void logChannel(String vendor, float config) {}

    public boolean isOceanChannel(String vendor) {
        return "ocean".equals(vendor);
    }

    public boolean isKsChannel(String vendor) {
        return "ks".equals(vendor);
    }

    public abstract void check();
}
