// Stand-in for the maker's private SDK qlib.core (PhoneInfo): the device facts the web pages ask for, read
// from the system.
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public class PhoneInfo {
    public String brand;
    public String model;
    public String osVersion;
    public int sdkInt;
    public int screenWidth;
    public int screenHeight;
    public long totalMemory;
    public long availMemory;

    public PhoneInfo(Context context) {
        brand = Build.BRAND;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        sdkInt = Build.VERSION.SDK_INT;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            totalMemory = info.totalMem;
            availMemory = info.availMem;
        }
    }
}
