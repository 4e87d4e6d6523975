package util;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

/**
 * Byte buffer helpers for the image loader.
 */
public final class ByteBufferUtils {

    private ByteBufferUtils() {
    }

    /**
     * The buffer's remaining bytes; the buffer's position is left as it was.
     */
    @NonNull
    public static byte[] toBytes(@NonNull ByteBuffer byteBuffer) {
        ByteBuffer source = byteBuffer.duplicate();
        byte[] result = new byte[source.remaining()];
        source.get(result);
        return result;
    }
}
