/*
 * Holds one shared pair of loaders, an ad loader and a config interface loader, which callers
 * store through the setters and read back through the getters; both stay null until set.
 */
package app.init2;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 加载器注册工具
 */
public class AdLoaderRegistry {
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    private static volatile AdLoaderRegistry instance;
    private QfqAdLoader adLoader;
    private QfqConfigInterfaceLoader configLoader;

    private AdLoaderRegistry() {
    }

    public static AdLoaderRegistry getInstance() {
        if (instance == null) {
            synchronized (AdLoaderRegistry.class) {
                if (instance == null) {
                    instance = new AdLoaderRegistry();
                }
            }
        }
        return instance;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }
}
