package app.redpacket.compat;

/**
 * Base of the PreconditionsKt facade (kotlin's own facade parts are package-private to kotlin).
 */
public abstract class KotlinPreconditionsBase {
}
