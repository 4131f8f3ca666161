package hype;

import java.util.Arrays;

/**
 * A buffer of bytes that grows as they are written; {@code size} is how many it holds.
 */
public final class ByteWriter {
    public byte[] data = new byte[0];
    public long size;

    /** Appends {@code count} bytes of {@code bytes} from {@code offset}. */
    public void write(byte[] bytes, int offset, int count) {
        int end = (int) size + count;
        if (end > data.length) {
            data = Arrays.copyOf(data, Math.max(end, data.length * 2));
        }
        System.arraycopy(bytes, offset, data, (int) size, count);
        size = end;
    }
}
