package factory;

import registry.ModuleRegistry;

/**
 * The content initializer's name for the module registry: register(name, module class) puts a
 * content page module where TabManager finds it by the config's module name.
 */
public class WidgetFactory extends ModuleRegistry {
}
