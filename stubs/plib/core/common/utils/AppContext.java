// Stand-in for the maker's private SDK plib.core (helper of its utilities): the running Application.
package plib.core.common.utils;

import android.content.Context;

import java.lang.reflect.Method;

final class AppContext {
    private AppContext() {
    }

    static Context get() {
        try {
            Method m = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            return (Context) m.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
