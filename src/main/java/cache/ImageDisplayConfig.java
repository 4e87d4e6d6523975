package cache;

/**
 * How a loaded image is fitted for display: as decoded, cut to a circle, or cropped to fill the
 * requested size from the centre.
 */
public enum ImageDisplayConfig {
    DEFAULT,
    CIRCLE,
    CENTER_CROP
}
