package roundcorner;

/**
 * A layout whose corners are rounded by a CornerDelegate.
 */
public interface CornerListener {
    void setCornerRadius(float radius);
}
