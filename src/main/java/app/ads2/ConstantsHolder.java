/*
 * Returns a fixed tag string whatever score and VIP flag are passed.
 */
package app.ads2;

/**
 * 变量常量帮助类
 */

public final class ConstantsHolder {
	public static String getConstantTag(double score, boolean isVip) {
        return "ijpl";
	}
}
