/*
 * Wraps an array that no caller shares: copyFrom and toByteArray each clone it. Equality and hash
 * codes compare the byte contents, not the array identity.
 */
package hype;

import java.util.Arrays;

/**
 * An unchangeable sequence of bytes.
 */
public final class ByteString {
    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes.clone());
    }

    /** Reads these bytes in the protocol buffer wire format. */
    public CodedInput newCodedInput() {
        // The held array goes to the protobuf parser without being cloned.
        return new CodedInput(com.google.protobuf.CodedInputStream.newInstance(bytes));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
