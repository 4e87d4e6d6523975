/*
 * Wraps a Bitmap resource in a BitmapDrawable resource tied to one Resources object; the Context
 * constructor and the pool-taking constructor both go through the one-argument Resources
 * constructor.
 */
package image.transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ResourceUtils2;

import engine.Resource;

import bitmap.BitmapDrawableResource;

import load.Options;
import memory.BitmapPool;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s to {@link BitmapDrawable}s
 * using an injected {@link Resources}.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  private final Resources resources;


  public BitmapDrawableTranscoder(@NonNull Context context) {
    this(context.getResources());
  }

    @Deprecated
  public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool bitmapPool) {
    this(resources);
  }

  /**
   * Stores the Resources as returned by ResourceUtils2.requireResources, and every drawable this
   * transcoder produces uses it.
   */
  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = ResourceUtils2.requireResources(resources);


  }

  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(
      @NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
    // Builds the result from the incoming bitmap resource and the stored Resources through
    // BitmapDrawableResource.obtain; options are not read.
    return BitmapDrawableResource.obtain(resources, toTranscode);
  }
}
