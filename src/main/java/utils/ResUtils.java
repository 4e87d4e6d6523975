package utils;

import ad.init.AdSdkManager;

/**
 * Looks up the app's resources by name, as the ad SDK does for the platform icons and names.
 */
public class ResUtils {

    /** Drawable "ic_ad_type_<type>" of the app, 0 when it has none. */
    public static int getImageId(int type) {
        android.content.Context context = AdSdkManager.getInstance().getContext();
        if (context == null) {
            return 0;
        }
        return context.getResources().getIdentifier("ic_ad_type_" + type, "drawable", context.getPackageName());
    }

    /** String resource of the given name, or the name itself when the app has none. */
    public static String getName(String name) {
        android.content.Context context = AdSdkManager.getInstance().getContext();
        if (context == null) {
            return name;
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
