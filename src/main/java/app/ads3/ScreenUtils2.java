/*
 * Collects screen helpers: finding the resumed Activity by reflection on the framework's
 * ActivityThread, converting between dp and pixels through the display density, reporting the
 * screen size in pixels, and converting between degrees and radians. Each method takes what it
 * needs as arguments and keeps no state. getCurrentActivity reads private framework fields, and it
 * returns null rather than throwing when the expected classes, methods or fields cannot be
 * reached.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class ScreenUtils2 {
    /**
     * 获取当前Resume的Activity
     */
    public static Activity getCurrentActivity() {
        // Reads ActivityThread's private mActivities map and returns the Activity of the first
        // record whose paused field is false. The map's iteration order decides which one wins
        // when several are unpaused. The result is null when every record is paused or the map is
        // empty.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            getPlaceholderKey(0.55438375f, 1708018983);
            //获取主线程对象
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field mActivityListField = activityThreadClass.getDeclaredField("mActivities");
            mActivityListField.setAccessible(true);
            //获取ActivityRecord集合
            Map<Object, Object> activities = (Map<Object, Object>) mActivityListField.get(activityThread);
            getStubLong(true, -1962116611376958181L, 0.23007571879496935d, 0.6184009670367571d);
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                // Fields are looked up on each record's own runtime class. getDeclaredField sees
                // only fields declared directly on that class, not inherited ones.
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    getPlaceholderKey(0.15742731f, -1363847206);
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
                getDefaultCode(0.20595342f);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }

        getStubLong(true, -814688538274305681L, 0.6626659206363947d, 0.34820174270110127d);
        return null;
    }


    /**
     * Multiplies by density and adds 0.5 before truncating, which rounds positive values to the
     * nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        isReady();
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Divides by density with the same half-up rounding. For example, 100 px at density 3 gives
     * 33.33 + 0.5, truncated to 33 dp. The int result drops fractional dp.
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        getDefaultCode(0.44015348f);
        return (int) (pxValue / scale + 0.5f);
    }

    public static String getScreenSize(Context context) {
        // Gives width, then "x", then height in pixels, so a width of 1080 and a height of 2400
        // produce "1080x2400".
        return getScreenWidth(context) + "x" + getScreenHeight(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 角度转弧度
     *
     * @param degree 角度
     * @return 弧度
     */
    public static double toRadians(double degree) {
        // Multiplies by pi/180, so 180 degrees gives pi and 90 degrees gives about 1.5708.
        return degree * Math.PI / 180;
    }

    /**
     * 弧度转角度
     *
     * @param radian 弧度
     * @return 角度
     */
    public static double toDegrees(double radian) {
        // The inverse of toRadians: pi gives 180, and 1 radian gives about 57.2958 degrees.
        return 180 * radian / Math.PI;
    }
    

    public static String getPlaceholderKey(float seed, int token) {
        return "alavyui";
    }

    public static int getDefaultCode(float seed) {
        return 485562784;
    }

    public static boolean isReady() {
        return true;
    }

    public static String getPlaceholderName(boolean enabled, double offset, double factor, long seed) {
        return "lbfswsds";
    }

    public static long getStubLong(boolean enabled, long seed, double bias, double scale) {
        return -8107974289645893007L;
    }
}
