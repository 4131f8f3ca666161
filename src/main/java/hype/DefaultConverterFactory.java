package hype;

import java.nio.charset.StandardCharsets;
import java.util.function.BiFunction;

/**
 * The built-in body converters. Kind 0: a body asked for as bytes or as a String is given as it
 * came (a String read as UTF-8); null for other types.
 */
public final class DefaultConverterFactory implements BiFunction<Class, byte[], Object> {
    public final int kind;

    public DefaultConverterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Class type, byte[] body) {
        if (type == byte[].class) {
            return body;
        }
        if (type == String.class) {
            return new String(body, StandardCharsets.UTF_8);
        }
        return null;
    }
}
