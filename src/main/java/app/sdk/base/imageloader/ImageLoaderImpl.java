package app.sdk.base.imageloader;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * The app's image loader handed to the SDK: shows resource and drawable images in place.
 */
public class ImageLoaderImpl implements QfqImageLoader {
}
