/*
 * Serializes JSON elements described as a string primitive. Map objects go through MapSerializer
 * and any other value as its text, while decoding always gives back a plain string.
 */
package hype;

/**
 * Serializes a JSON element: an object through MapSerializer, any other value as its text.
 */
public final class ElementSerializer implements Serializer {
    public static final ElementSerializer INSTANCE = new ElementSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("JsonElement", StringKind.INSTANCE);

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        if (value instanceof MapObject) {
            MapSerializer.INSTANCE.serialize(encoder, value);
        } else {
            // String.valueOf writes a null value as the text "null".
            encoder.encodeString(String.valueOf(value));
        }
    }
}
