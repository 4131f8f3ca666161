package hype;

import java.nio.ByteOrder;

/**
 * Bytes read in a byte order.
 */
public final class ByteBufferImpl extends ByteBufferWrapper {
    public final ByteOrder order;

    public ByteBufferImpl(byte[] bytes, ByteOrder order) {
        super(bytes);
        this.order = order;
    }
}
