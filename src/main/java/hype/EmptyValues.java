package hype;

import java.nio.charset.StandardCharsets;

/**
 * Shared default values. {@code P40JNmHTff} is the value of a tagged value made without one,
 * which a digest check reads as its charset; {@code DEFAULT} stands for none given.
 */
public final class EmptyValues {
    public static final Object P40JNmHTff = StandardCharsets.UTF_8;
    public static final EmptyValues DEFAULT = new EmptyValues();

    private EmptyValues() {
    }
}
