package impl;

import listener.AdCallback;

/**
 * Default AdCallback returned by app.ads2.AdManager.getAdListener.
 */
public class AdCallbackImpl implements AdCallback {
}
