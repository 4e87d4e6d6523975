// Stand-in for the maker's private SDK vch.qqf.common (QfqConfigInterfaceLoader): config hook the app hands to the SDK.
package vch.qqf.common.loader;

public interface QfqConfigInterfaceLoader {
}
