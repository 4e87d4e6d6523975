// Stand-in for the maker's private SDK vch.qqf.common (IQfqModuleLoader): fills the module registry
// (IQfqModule.moduleMap) with a package's module classes by name.
package vch.qqf.common.module.loaders;

import java.util.Map;

public interface IQfqModuleLoader {
    void loadInto(Map<String, Class<?>> moduleMap);
}
