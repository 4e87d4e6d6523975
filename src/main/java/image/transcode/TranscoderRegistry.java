package image.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** Manages {@link ResourceTranscoder}s for various resource types. */
public class TranscoderRegistry {
  private final List<Entry<?, ?>> transcoders = new ArrayList<>();

  /**
   * If no transcoding is needed, the result is just transcodeClass. Otherwise transcodeClass is
   * added once per matching entry, so the list can repeat it or be empty.
   */
  @NonNull
  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
      @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
    List<Class<R>> transcodeClasses = new ArrayList<>();
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      transcodeClasses.add(transcodeClass);
      return transcodeClasses;
    }
    for (Entry<?, ?> entry : transcoders) {
      if (entry.matches(resourceClass, transcodeClass)) {
        transcodeClasses.add(transcodeClass);
      }
    }

    return transcodeClasses;
  }

  /**
   * Registers a new {@link ResourceTranscoder} to transcode from the given resource class to the
   * given transcoded class.
   *
   * <p>Note - if an identical transcode path is already registered, this transcoder will have no
   * effect, and the previously registered transcoder will still be used.
   *
   * @param <Z> The type of resource that will be transcoded.
   * @param <R> The type of resource that will be produced by the transcoder.
   * @param resourceClass The starting resource class.
   * @param transcodedClass The resource class produced after transcoding.
   * @param transcoder The transcoder to register.
   */
  public synchronized <Z, R> void register(
      @NonNull Class<Z> resourceClass,
      @NonNull Class<R> transcodedClass,
      @NonNull ResourceTranscoder<Z, R> transcoder) {
    // Entries are appended in order. get returns the first match, so an earlier registration for
    // an overlapping path wins over later ones.
    transcoders.add(new Entry<>(resourceClass, transcodedClass, transcoder));
  }

  /**
   * Throws IllegalArgumentException when no entry matches. It never returns null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public synchronized <Z, R> ResourceTranscoder<Z, R> get(
      @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodedClass) {
    // For short-circuiting when no-transcoding is required.
    if (transcodedClass.isAssignableFrom(resourceClass)) {
      return (ResourceTranscoder<Z, R>) UnitTranscoder.<Z>getInstance();
    }

    // The scan is in registration order, and the first entry whose source and target fit is used.
    for (Entry<?, ?> entry : transcoders) {
      if (entry.matches(resourceClass, transcodedClass)) {
        return (ResourceTranscoder<Z, R>) entry.transcoder;
      }
    }
    throw new IllegalArgumentException(
        "No transcoder registered to transcode from " + resourceClass + " to " + transcodedClass);
  }


  public static final class Entry<Z, R> {
    private final Class<Z> fromClass;
    private final Class<R> toClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public Entry(
        @NonNull Class<Z> fromClass,
        @NonNull Class<R> toClass,
        @NonNull ResourceTranscoder<Z, R> transcoder) {
      this.fromClass = fromClass;
      this.toClass = toClass;
      this.transcoder = transcoder;
    }

    /**
     * The registered source must be a supertype of the requested source. The requested target must
     * be a supertype of the registered target. For example, an entry from Object to BitmapDrawable
     * matches a Bitmap to Drawable request.
     */
    public boolean matches(@NonNull Class<?> fromClass, @NonNull Class<?> toClass) {
      return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
    }
  }
}
