/*
 * Empty fallbacks for native feed callbacks, so the show and dislike events take no action.
 */
package app.ads.defaults;

import vch.qqf.common.loader.QfqAdLoader;

public final class NativeFeedDefaults {

    public static void onAdShow(QfqAdLoader.QfqNativeFeedCallback callback, Object view) {
    }

    public static void onDislike(QfqAdLoader.QfqNativeFeedCallback callback) {
    }
}
