/*
 * Mutable holder pairing a long pointer value with an int length.
 */
package app.kv;

public final class KvBuffer {
    public long pointer;
    public int length;

    public KvBuffer(long pointer, int length) {
        this.pointer = pointer;
        this.length = length;
    }
}
