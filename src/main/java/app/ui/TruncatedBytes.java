package app.ui;

import java.util.Arrays;

/**
 * Passes the first 25 bytes to the base class and returns the whole array from {@link #getBytes()}.
 */
public final class TruncatedBytes extends ByteData {

    private final byte[] data;

    public TruncatedBytes(byte[] data) {
        // Input shorter than 25 bytes is zero-padded, while getBytes still returns the whole
        // original array.
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    @Override
    final byte[] getBytes() {
        return data;
    }
}
