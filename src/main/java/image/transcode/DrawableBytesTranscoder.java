package image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;

import bitmap.BitmapResource;
import gif.GifDrawable;
import load.Options;
import memory.BitmapPool;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s to {@code byte[]}s using a
 * transcoder provided in the constructor for {@link Drawable}s that are also {@link BitmapDrawable}s
 * or {@link GifDrawable}s. If the resource class does not match the requirements, {@code null}
 * will be returned.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  private final BitmapPool bitmapPool;
  private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(
      @NonNull BitmapPool bitmapPool,
      @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
      @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  /**
   * Returns null for any drawable that is neither a BitmapDrawable nor a GifDrawable.
   */
  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull  Resource<Drawable> toTranscode, @NonNull Options options) {
    Drawable drawable = toTranscode.get();
    // BitmapDrawable is checked before GifDrawable.
    if (drawable instanceof BitmapDrawable) {
      // The bitmap is re-wrapped in a new resource backed by bitmapPool. The bitmap transcoder
      // works on that wrapper, not on toTranscode.
      Resource<Bitmap> bitmapResource =
          BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
      return bitmapTranscoder.transcode(bitmapResource, options);
    } else if (drawable instanceof GifDrawable) {
      return gifTranscoder.transcode(toGifResource(toTranscode), options);
    } else {
      return null;
    }
  }

  /**
   * This cast is valid only after the caller has checked instanceof GifDrawable.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  private static Resource<GifDrawable> toGifResource(@NonNull  Resource<Drawable> toTranscode) {
    // We know it's a GifDrawable, but compile time generics have erased that information.
    return (Resource<GifDrawable>) (Resource<?>) toTranscode;
  }
}
