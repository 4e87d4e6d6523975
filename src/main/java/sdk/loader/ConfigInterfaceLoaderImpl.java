package sdk.loader;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * The config hook handed to the SDK; the app adds nothing to it.
 */
public class ConfigInterfaceLoaderImpl implements QfqConfigInterfaceLoader {
}
