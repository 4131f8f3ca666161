package hype;

/**
 * Turns a digest's bytes into the value that scripts see.
 */
public interface ByteEncoder {
    Object encode(byte[] bytes);
}
