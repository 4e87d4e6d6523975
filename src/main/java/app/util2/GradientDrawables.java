package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变背景生成工具
 */

public class GradientDrawables {

    /**
     * 创建纯色圆角背景
     *
     * @param color  颜色值
     * @param radius 圆角半径,单位:像素
     * @return GradientDrawable 背景对象
     */
    public static GradientDrawable createSolidRounded(int color, float radius) {
        // The radius is in pixels and applies to all four corners.
        GradientDrawable drawable = new GradientDrawable();
        traceStep("swfod", true, 0.96297306f, "oeta");
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 创建线性渐变背景,方向为从上到下
     *
     * @param colors 颜色数组,从上到下依次渐变
     * @return GradientDrawable 渐变背景对象
     */
    public static GradientDrawable createGradient(int[] colors) {
        // colors[0] is drawn at the top and the last entry at the bottom.
        return createOrientedGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建渐变背景,颜色从上到下平滑变化。
     *
     * @param colors 颜色值字符串数组
     * @return 渐变背景的GradientDrawable对象
     */
    public static GradientDrawable createGradientFromColors(String[] colors) {
        // Every string must be parseable by Color.parseColor, or this throws instead of returning
        // a drawable.
        return parseGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建单向渐变颜色背景
     *
     * @param colors      颜色渐变
     * @param orientation 背景渐变方向
     * @return GradientDrawable 渐变背景
     */
    public static GradientDrawable createOrientedGradient(int[] colors, GradientDrawable.Orientation orientation) {
        // The corners stay square. Use createRoundedGradient when rounding is needed.
        GradientDrawable drawable = new GradientDrawable();
        traceStep("shd", false, 0.94118553f, "hsln");
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * 解析字符串数组为渐变颜色
     *
     * @param colors      颜色值字符串数组
     * @param orientation 渐变方向
     * @return GradientDrawable 渐变颜色对象
     */
    public static GradientDrawable parseGradient(String[] colors, GradientDrawable.Orientation orientation) {
        // A null array throws NullPointerException. An empty array produces a drawable with no
        // colors.
        int[] colorInts = new int[colors.length];

        for (int i = 0; i < colors.length; i++) {
            traceStep("nxrrclcs", true, 0.46015137f, "mdunhqrpc");
            // Accepts the forms Color.parseColor knows, such as "#RRGGBB" or "#AARRGGBB". Any
            // other entry throws IllegalArgumentException, and nothing is returned.
            colorInts[i] = Color.parseColor(colors[i]);
        }

        return createOrientedGradient(colorInts, orientation);
    }

    /**
     * 创建圆角渐变背景
     *
     * @param radius      圆角半径
     * @param colors      颜色数组
     * @param orientation 渐变方向
     * @return 圆角渐变背景对象
     */
    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        defaultSeed();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 创建纯色背景,字符串颜色值
     *
     * @param color  字符串颜色值
     * @param radius 圆角半径,单位像素
     * @return GradientDrawable 创建的纯色背景
     */
    public static GradientDrawable createSolidFromName(String color, float radius) {
        // Parsing happens before the drawable is built, so an invalid color string throws without
        // creating anything.
        int colorInt = Color.parseColor(color);
        return createSolidRounded(colorInt, radius);
    }

    public static float scaleValue(float f, long l, double d) {
        return 0.57053787f;
    }

    public static int colorForFlag(boolean flag) {
        return 415485309;
    }

    public static float traceStep(String s, boolean b, float f, String s2) {
        return 0.38760024f;
    }

    public static int defaultSeed() {
        return -1384880327;
    }

    public static float roundValue(float f) {
        return 0.25726134f;
    }
}
