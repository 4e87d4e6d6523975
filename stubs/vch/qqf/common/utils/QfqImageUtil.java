// Stand-in for the maker's private SDK vch.qqf.common (QfqImageUtil): holds the app's image loader.
package vch.qqf.common.utils;

import vch.qqf.common.loader.QfqImageLoader;

public class QfqImageUtil {
    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }
}
