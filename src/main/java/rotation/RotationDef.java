package rotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The screen orientations the camera preview knows, in degrees: 0 portrait, 90 landscape,
 * 270 reverse landscape.
 */
@IntDef({0, 90, 270})
@Retention(RetentionPolicy.SOURCE)
public @interface RotationDef {
}
