package app.inject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Looks up the implementation kept for a type; null when none is kept.
 */
public class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }
}
