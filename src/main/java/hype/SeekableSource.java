package hype;

import java.nio.Buffer;

/**
 * A source read through a buffer, that can move to a position.
 */
public interface SeekableSource {
    Buffer getBuffer();

    void seek(long position);
}
