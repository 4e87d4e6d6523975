package app.redpacket.compat;

/**
 * Base of the StandardKt facade (kotlin's own facade parts are package-private to kotlin).
 */
public abstract class KotlinStandardBase {
}
