package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * Registry of the app's parts: tab module classes by module name (read by TabManager through
 * IQfqModule.moduleMap).
 */
public class ModuleRegistry {

    public static void register(String name, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
