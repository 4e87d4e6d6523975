// Stand-in for the maker's private SDK vch.qqf.common (QfqCommonCallback).
package vch.qqf.common;

public interface QfqCommonCallback {
}
