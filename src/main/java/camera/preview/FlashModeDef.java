package camera.preview;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Flash modes of the camera preview: 0 off, 1 torch, 2 auto.
 */
@IntDef({0, 1, 2})
@Retention(RetentionPolicy.SOURCE)
public @interface FlashModeDef {
}
