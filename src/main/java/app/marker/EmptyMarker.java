package app.marker;

/**
 * Empty class without members.
 */
public final class EmptyMarker {}
