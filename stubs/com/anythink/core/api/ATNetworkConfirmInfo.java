/* Stand-in for TopOn (com.anythink, the AnyThink ad SDK): plain, no ad network. */
package com.anythink.core.api;

/** Download confirmation data of an app-download ad (the stand-in has none). */
public class ATNetworkConfirmInfo {
}
