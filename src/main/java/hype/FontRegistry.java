package hype;

import java.util.Arrays;

/**
 * Reads fonts from bytes.
 */
public final class FontRegistry {
    public static final FontSource defaultSource = new FontSource();

    private FontRegistry() {
    }

    /** The font of the buffer's bytes. */
    public static ParsedFont parse(ByteWriter buffer, boolean strict) {
        return new ParsedFont(Arrays.copyOf(buffer.data, (int) buffer.size));
    }
}
