package corner;

/**
 * A view whose corners are rounded, either all alike or each on its own.
 */
public interface CornerRadiusView {
    void setCornerRadius(float cornerRadius);

    void setCornerRadius(float leftTopCornerRadius, float rightTopCornerRadius,
                         float rightBottomCornerRadius, float leftBottomCornerRadius);
}
