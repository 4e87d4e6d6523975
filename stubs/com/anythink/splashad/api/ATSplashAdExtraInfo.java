/* Stand-in for TopOn (com.anythink, the AnyThink ad SDK): plain, no ad network. */
package com.anythink.splashad.api;

/** Why a splash closed: the stand-in's splash always runs out its countdown. */
public class ATSplashAdExtraInfo {
}
