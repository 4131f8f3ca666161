package hype;

/**
 * Writes the primitive values of a serialized form, and structures of elements.
 */
public interface Encoder {
    void encodeString(String value);

    /** Starts a structure of the descriptor's shape; its elements go to the encoder given back. */
    Encoder beginStructure(SerialDescriptor descriptor);

    /** Writes the element at the index of the structure with the serializer. */
    void encodeElement(SerialDescriptor descriptor, int index, Serializer serializer, Object value);

    void endStructure();
}
