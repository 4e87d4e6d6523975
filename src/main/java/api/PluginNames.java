package api;

/**
 * The registry name of a service: the name of the role interface (in this package) it implements.
 */
public class PluginNames {

    public static String nameOf(Service service) {
        for (Class<?> type = service.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> role : type.getInterfaces()) {
                if (role != Service.class && Service.class.isAssignableFrom(role)) {
                    return role.getName();
                }
            }
        }
        return service.getClass().getName();
    }
}
