package app.ui;

import java.lang.ref.WeakReference;

/**
 * Computes the byte array lazily and keeps it only through a weak reference.
 */

abstract class CachedBytes extends ByteData {

    /**
     * A shared empty reference makes the first getBytes call compute the bytes.
     */
    private static final WeakReference<byte[]> EMPTY = new WeakReference<byte[]>(null);
    private WeakReference<byte[]> cachedBytes = EMPTY;

    CachedBytes(byte[] bytes) {
        super(bytes);
    }

    @Override
    final byte[] getBytes() {
        // Locking on this stops two threads from computing at once. An array that has been
        // collected is recomputed on the next call.
        synchronized (this) {
            byte[] bytes = cachedBytes.get();
            if (bytes == null) {
                bytes = computeBytes();
                cachedBytes = new WeakReference<byte[]>(bytes);
            }
            return bytes;
        }
    }

    /**
     * Compute byte array.
     *
     * @return the computed bytes
     */
    protected abstract byte[] computeBytes();

}
