package hype;

import java.nio.charset.Charset;

import at.favre.lib.bytes.Bytes;

/**
 * Bytes, handing on to the bytes library: encoded secrets that are wiped once used, and compared
 * in constant time.
 */
public class ByteBufferWrapper {
    public final byte[] bytes;

    public ByteBufferWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteBufferWrapper encode(char[] chars, Charset charset) {
        return new ByteBufferWrapper(Bytes.from(chars, charset).array());
    }

    public static ByteBufferWrapper wrap(byte[] bytes) {
        return new ByteBufferWrapper(bytes);
    }

    /** The bytes, or none when null. */
    public static ByteBufferWrapper wrapOrEmpty(byte[] bytes) {
        return new ByteBufferWrapper(bytes == null ? new byte[0] : bytes);
    }

    public ByteBufferWrapper buffer() {
        return this;
    }

    public void wipe() {
        Bytes.wrap(bytes).mutable().secureWipe();
    }

    public boolean contentEquals(byte[] other) {
        return Bytes.wrap(bytes).equalsConstantTime(other);
    }
}
