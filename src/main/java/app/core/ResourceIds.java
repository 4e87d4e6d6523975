package app.core;

import android.content.Context;

/**
 * Looks up resource ids by name at run time; 0 when the resource does not exist.
 */
public class ResourceIds {

    public static int getStringId(Context context, String name) {
        return getId(context, name, "string");
    }

    public static int getMipmapId(Context context, String name) {
        return getId(context, name, "mipmap");
    }

    private static int getId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
