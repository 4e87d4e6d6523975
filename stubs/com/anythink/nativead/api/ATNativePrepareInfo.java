/* Stand-in for TopOn (com.anythink, the AnyThink ad SDK): plain, no ad network. */
package com.anythink.nativead.api;

/** Which views of a self-rendered native ad are clickable (the stand-in uses none). */
public class ATNativePrepareInfo {
}
