package hype;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Checks of the message code.
 */
public final class ProtoChecks {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ProtoChecks() {
    }

    /** value, or a NullPointerException that names it. */
    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
