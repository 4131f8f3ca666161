package hype;

/**
 * Reads the primitive values of a serialized form, and structures of elements.
 */
public interface Decoder {
    int DECODE_DONE = -1;

    String decodeString();

    /** Starts reading a structure of the descriptor's shape from the decoder given back. */
    Decoder beginStructure(SerialDescriptor descriptor);

    /** The index of the next element of the structure, or DECODE_DONE after the last. */
    int decodeElementIndex(SerialDescriptor descriptor);

    /** Reads the element at the index of the structure with the serializer. */
    Object decodeElement(SerialDescriptor descriptor, int index, Serializer serializer);

    void endStructure();
}
