package hype;

import java.nio.ByteOrder;

/**
 * Makes byte buffers in a byte order, and passes codes through.
 */
public interface ByteBufferFactory {
    ByteBufferWrapper createBuffer(byte[] bytes, ByteOrder order);

    int passThrough(int code);
}
