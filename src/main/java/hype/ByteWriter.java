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

    /** Appends the string's UTF-8 bytes. */
    public void writeString(String string) {
        byte[] bytes = string.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        write(bytes, 0, bytes.length);
    }

    /** Appends the int, high byte first. */
    public void writeInt(int value) {
        write(new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value}, 0, 4);
    }

    /** Takes the first {@code count} bytes out of the buffer. */
    public byte[] readByteArray(long count) throws java.io.EOFException {
        if (count > size) {
            throw new java.io.EOFException();
        }
        byte[] read = Arrays.copyOf(data, (int) count);
        data = Arrays.copyOfRange(data, (int) count, Math.max((int) count, data.length));
        size -= count;
        return read;
    }
}
