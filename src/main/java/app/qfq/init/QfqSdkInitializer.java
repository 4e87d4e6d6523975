/*
 * Startup initializer whose create maps five QFQ module keys to fragment module classes in
 * ModuleRegistry and then hands off to the base initializer. The mappings are registered before
 * super.create, so they are in place before the base SDK setup runs. The success callback is left
 * empty.
 */
package app.qfq.init;

import android.content.Context;

import registry.ModuleRegistry;

import fragment.module.AdFragmentModule;
import fragment.module.ConfiguredFragmentModule;
import fragment.module.MainFragmentModule;
import fragment.module.PlaceholderFragmentModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqSdkInitializer extends QfqBaseInitializer<Void>
{
    @Override
    public Void create(Context context)
    {
        // ConfiguredFragmentModule is mapped twice, under QFQ_IDENTIFY and QFQ_AI.
        ModuleRegistry.register("QFQ_IDENTIFY", ConfiguredFragmentModule.class);
        ModuleRegistry.register("QFQ_GENERATE_QR_CODE", AdFragmentModule.class);
        // This call touches no registry and returns true, so only the five ModuleRegistry calls
        // add modules.
        registerModule(0.19522607f, 526058941, false, -1573544894);
        ModuleRegistry.register("QFQ_CERTIFICATE_SCAN", MainFragmentModule.class);
        ModuleRegistry.register("QFQ_AI", ConfiguredFragmentModule.class);
        ModuleRegistry.register("QFQ_SCAN_AUDIT", PlaceholderFragmentModule.class);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo)
    {
    }

    /**
     * Ignores all four arguments and always returns true.
     */
    public static boolean registerModule(float paramFloat, int paramInt1, boolean paramBoolean, int paramInt2)
    {
        return true;
    }
}
