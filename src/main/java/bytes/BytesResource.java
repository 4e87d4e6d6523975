/*
 * Holds encoded image bytes as a resource whose size is the array length. get returns the held
 * array itself, so a change made by a caller shows in the resource.
 */
package bytes;

import androidx.annotation.NonNull;

import engine.Resource;

/**
 * Wraps encoded image bytes; recycling does nothing.
 */
public class BytesResource implements Resource<byte[]> {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Bytes must not be null");
        }
        this.bytes = bytes;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
    }
}
