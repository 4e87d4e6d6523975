package image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;
import load.Options;

/**
 * A transcoder that keeps the same resource type and returns the given resource unchanged.
 *
 * @param <Z> The type of the resource.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * One shared instance serves every type. This works because it keeps no state and returns its
   * input unchanged.
   */
  private static final UnitTranscoder<?> UNIT_TRANSCODER = new UnitTranscoder<>();

  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> getInstance() {
    return (ResourceTranscoder<Z, Z>) UNIT_TRANSCODER;
  }

  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull  Options options) {
    // The same resource is returned without copying or recycling, so ownership stays with the
    // caller.
    return toTranscode;
  }
}
