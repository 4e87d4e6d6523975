package image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;
import load.Options;

/**
 * An interface for converting a resource of one type into a resource of another type.
 *
 * <p>For example, a transcoder might convert {@link android.graphics.Bitmap}s into byte arrays or
 * {@link android.graphics.drawable.BitmapDrawable}s.
 *
 * @param <Z> The type of the resource that will be transcoded.
 * @param <R> The type of the resource that will be returned.
 */
public interface ResourceTranscoder<Z, R> {
  /**
   * An implementation may return null when it cannot handle the input.
   */
  @Nullable
  Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
