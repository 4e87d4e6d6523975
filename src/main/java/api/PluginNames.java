package api;

/**
 * The registry name of a service: the name of the role interface it implements (the interface
 * that declares getName).
 */
public class PluginNames {

    public static String nameOf(Object service) {
        for (Class<?> type = service.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> role : type.getInterfaces()) {
                try {
                    role.getMethod("getName");
                    return role.getName();
                } catch (NoSuchMethodException ignored) {
                }
            }
        }
        return service.getClass().getName();
    }
}
