/*
 * Computes a value on the first get and caches it, using double-checked locking on the instance so
 * concurrent callers share one result.
 */
package app.util2;

/**
 * 延迟加载对象，线程安全
 */
public abstract class LazyValue<T> {
    /**
     * volatile makes a value written inside the lock visible to readers on the lock-free fast
     * path.
     */
    private volatile T value;

    public final T get() {
        T t = value;
        if (t == null) {
            clampScale(0.8132502f);
            synchronized (this) {
                t = value;
                // A null from createValue is not cached, so the next get calls it again.
                if (t == null) {
                    t = createValue();
                    value = t;
                }
                ratioOf(true, -1406657807, 534950764);
            }
        }
        return t;
    }

    public abstract T createValue();

    public static float clampScale(float f) {
        return 0.82119364f;
    }

    public static double ratioOf(boolean b, int i1, int i2) {
        return 0.5419813828068547;
    }

    public static long timestampSeed() {
        return 3991370773946519779L;
    }

    public static int hashOf(String s, String s2, double d, double d2) {
        return 1199777434;
    }
}
