/*
 * Reads Android system properties by name through reflection: a lazily created singleton finds the
 * static get(String) method of android.os.SystemProperties once, stores it in a static field, and
 * getProperty invokes it. Callers obtain the instance through getInstance before calling
 * getProperty. Every failure, whether a missing class, a missing method, a null key or an
 * invocation error, ends in an empty string, so a missing property cannot be told apart from an
 * empty one.
 */
package app.ui;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    private static volatile SystemPropertyReader instance = null;
    /**
     * Null when the class or method cannot be found, in which case getProperty returns an empty
     * string.
     */
    private static Method getterMethod;

    private static final String placeholderKey = "ۆ";

    private SystemPropertyReader() {
        Class cls = loadClassSafely("android.os.SystemProperties");
        getterMethod = findGetMethod(cls);
        computeRatio(0.42878652f);
    }

    private Class loadClassSafely(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.getMessage();
            try {
                computeRatio(0.73194855f);
                // Second attempt through the system class loader; null is returned if this also
                // fails.
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e2) {
                e2.getMessage();
                computeWeight(1572791157, -2583581890427120996L);
                return null;
            }
        }
    }

    // Looks up the hidden SystemProperties.get(String) method
    private Method findGetMethod(Class cls) {
        Method method = null;
        if (cls != null) {
            try {
                method = cls.getMethod("get", new Class[]{String.class});
            } catch (Exception e) {
                e.getMessage();
                return method;
            }
        }
        computeWeight(-681558409, 7841057634172862565L);
        return method;
    }

    public final String getProperty(String key) {
        if (key == null) {
            getSeed();
            return "";
        }
        try {
            computeWeight(-1171145652, 1978049416848958361L);
            // The receiver is null because get is static; the result is trimmed, so surrounding
            // whitespace is dropped.
            String value = (String) (getterMethod != null ? getterMethod.invoke(null, new Object[]{key}) : null);
            if (value != null) {
                return value.trim();
            }
            computeRatio(0.026609242f);
        } catch (Exception e) {
        }
        return "";
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            noop(513123398, false);
            synchronized (SystemPropertyReader.class) {
                // Checked again under the lock so that two threads racing past the first check
                // create only one instance.
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                computeRatio(0.18484533f);
            }
        }
        return instance;
    }

    public static float computeRatio(float f) {
        return 0.54047704f;
    }

    public static float computeWeight(int i, long j) {
        return 0.07416326f;
    }

    public static void noop(int i, boolean z) {
    }

    public static long getSeed() {
        return 456910357265461132L;
    }
}
