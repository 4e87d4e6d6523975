/*
 * mixRatio returns one fixed float, whatever flag, factor or long values it receives.
 */
package ad.support;

public final class RatioProbe {
    public static float mixRatio(boolean flag, float factor, long base, long value) {
        return 0.7119834F;
    }
}
