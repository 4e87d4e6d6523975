package vch.qqf.common.module.loaders;

import java.util.Map;

import fragment.module.AdFragmentModule;
import fragment.module.ConfiguredFragmentModule;
import fragment.module.MainFragmentModule;
import fragment.module.PlaceholderFragmentModule;

/**
 * Module loader of the app_identify module (generated code in the original build, written by
 * hand): the tab modules this module serves, by module name.
 */
public class IQfqModuleLoader$$app_identify implements IQfqModuleLoader {

    @Override
    public void loadInto(Map<String, Class<?>> moduleMap) {
        moduleMap.put("QFQ_IDENTIFY", ConfiguredFragmentModule.class);
        moduleMap.put("QFQ_AI", ConfiguredFragmentModule.class);
        moduleMap.put("QFQ_GENERATE_QR_CODE", AdFragmentModule.class);
        moduleMap.put("QFQ_CERTIFICATE_SCAN", MainFragmentModule.class);
        moduleMap.put("QFQ_SCAN_AUDIT", PlaceholderFragmentModule.class);
    }
}
