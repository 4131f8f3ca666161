package hype;

import java.util.function.BiFunction;

/**
 * Converts JSON bodies to the model classes that its serializer can make; null for other types.
 */
public final class SerializerConverterFactory implements BiFunction<Class, byte[], Object> {
    public final ConverterSerializer serializer;

    public SerializerConverterFactory(ConverterSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public Object apply(Class type, byte[] body) {
        return serializer.canDecode(type) ? serializer.decode(type, body) : null;
    }
}
