package hype;

import java.nio.charset.Charset;

import at.favre.lib.bytes.Bytes;

/**
 * Bytes of a secret that are wiped once used, handing on to the bytes library.
 */
public final class SecureBytes {
    public final byte[] array;

    private SecureBytes(byte[] array) {
        this.array = array;
    }

    public static SecureBytes encode(char[] chars, Charset charset) {
        return new SecureBytes(Bytes.from(chars, charset).array());
    }

    /** The bytes themselves (none when null). */
    public static SecureBytes of(byte[] bytes) {
        return new SecureBytes(bytes == null ? new byte[0] : bytes);
    }

    public static SecureBytes copyOf(byte[] bytes) {
        return new SecureBytes(bytes.clone());
    }

    public SecureBytes mutable() {
        return this;
    }

    public void wipe() {
        Bytes.wrap(array).mutable().secureWipe();
    }
}
