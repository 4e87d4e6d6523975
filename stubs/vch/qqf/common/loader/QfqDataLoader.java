// Stand-in for the maker's private SDK vch.qqf.common (QfqDataLoader): config source the app hands to the SDK.
package vch.qqf.common.loader;

public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
