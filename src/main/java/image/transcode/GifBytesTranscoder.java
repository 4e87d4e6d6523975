/*
 * Turns a GifDrawable resource into a byte array resource by converting the drawable's ByteBuffer
 * with ByteBufferUtils.toBytes.
 */
package image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import util.ByteBufferUtils;

import engine.Resource;

import bytes.BytesResource;
import gif.GifDrawable;
import load.Options;

/**
 * An {@link ResourceTranscoder} that converts {@link GifDrawable}s into
 * {@code byte[]}s using {@link ByteBufferUtils#toBytes}.
 */
public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Nullable
  @Override
  public Resource<byte[]> transcode(
      @NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
    // Options are not read, and unlike BitmapBytesTranscoder this method does not recycle the
    // input resource, so it stays usable after this call.
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    return new BytesResource(ByteBufferUtils.toBytes(byteBuffer));
  }
}
