package hype;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The streaming part of the 128-bit x64 Murmur3 hash: bytes gather in {@code buffer} and each full
 * 16-byte block is mixed into h1 and h2. The caller mixes the last, partial block and finishes.
 */
public final class Murmur3Hasher {
    private static final int CHUNK_SIZE = 16;
    private static final long C1 = 0x87c37b91114253d5L;
    private static final long C2 = 0x4cf5ad432745937fL;

    /** Unmixed bytes, little-endian; room for one block and seven more. */
    public final ByteBuffer buffer = ByteBuffer.allocate(CHUNK_SIZE + 7).order(ByteOrder.LITTLE_ENDIAN);
    /** Bytes mixed so far. */
    public int length;
    public long h1;
    public long h2;

    public Murmur3Hasher() {
        h1 = HashDefaults.seed;
        h2 = HashDefaults.seed;
    }

    public Murmur3Hasher putBytes(byte[] bytes) {
        for (byte b : bytes) {
            buffer.put(b);
            if (buffer.remaining() < 8) {
                processChunks();
            }
        }
        return this;
    }

    /** Mixes every full block in the buffer and keeps the rest. */
    public void processChunks() {
        buffer.flip();
        while (buffer.remaining() >= CHUNK_SIZE) {
            long k1 = buffer.getLong();
            long k2 = buffer.getLong();
            mix(k1, k2);
            length += CHUNK_SIZE;
        }
        buffer.compact();
    }

    private void mix(long k1, long k2) {
        h1 ^= Long.rotateLeft(k1 * C1, 31) * C2;
        h1 = Long.rotateLeft(h1, 27) + h2;
        h1 = h1 * 5 + 0x52dce729;
        h2 ^= Long.rotateLeft(k2 * C2, 33) * C1;
        h2 = Long.rotateLeft(h2, 31) + h1;
        h2 = h2 * 5 + 0x38495ab5;
    }
}
